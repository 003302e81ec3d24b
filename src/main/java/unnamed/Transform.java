/*
 * Single-method contract taking an input array and an output array.
 */
package unnamed;

/**
 * One step that works on a pair of byte arrays. StatePermutation implements it.
 */
public interface Transform
{
    void apply(byte[] input, byte[] output);
}
