/*
 * Holds only the SecondActivity and reaches both interstitials through its static accessors, so
 * the two ads are chained without this class keeping either ad.
 */
package unnamed;

import com.evnonex.PhotoFunia.SecondActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Shows the first interstitial once it has loaded; when it closes, loads the backup with the
 * request that SecondActivity keeps for it.
 */
public class InterstitialAdListener extends AdListener {

	private final SecondActivity secondActivity;

	public InterstitialAdListener(SecondActivity secondActivity) {
		this.secondActivity = secondActivity;
	}

	@Override
	public void onAdLoaded() {
		SecondActivity.getInterstitialAd(secondActivity).show();
	}

	@Override
	public void onAdClosed() {
		// The activity's adRequest field is reused rather than a new request built.
		SecondActivity.getBackupInterstitialAd(secondActivity).loadAd(secondActivity.adRequest);
	}
}
