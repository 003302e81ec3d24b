package unnamed;

/**
 * Marker type taken by StatePermutation's public constructor; it is never read.
 */
public interface AccessMarker
{
}
