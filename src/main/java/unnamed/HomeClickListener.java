/*
 * Click listener for the save and share screen's home button: it may show the backup interstitial,
 * then always starts EffectsMenuActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evnonex.PhotoFunia.EffectsMenuActivity;
import com.evnonex.PhotoFunia.SecondActivity;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the backup interstitial when it has loaded, then opens the effects menu above this screen.
 */
public class HomeClickListener implements View.OnClickListener {

	private final SecondActivity secondActivity;

	public HomeClickListener(SecondActivity secondActivity) {
		this.secondActivity = secondActivity;
	}

	@Override
	public void onClick(View v) {
		// The backup ad is read through SecondActivity's static accessor; InterstitialAdListener
		// loads it once the first interstitial closes.
		InterstitialAd backupInterstitialAd = SecondActivity.getBackupInterstitialAd(secondActivity);
		if (backupInterstitialAd.isLoaded()) {
			backupInterstitialAd.show();
		}
		// The menu starts whether or not an ad was shown, and secondActivity is not finished.
		secondActivity.startActivity(new Intent(secondActivity, EffectsMenuActivity.class));
	}
}
