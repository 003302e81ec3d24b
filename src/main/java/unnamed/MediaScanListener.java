/*
 * Scan callback that hands the content Uri to SecondActivity, where ShareClickListener prefers it
 * over a plain file Uri.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evnonex.PhotoFunia.SecondActivity;

/**
 * Keeps the Uri that the media scan gives the saved picture, for sharing.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

	private final SecondActivity secondActivity;

	public MediaScanListener(SecondActivity secondActivity) {
		this.secondActivity = secondActivity;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// path is not used; uri is passed on as given.
		SecondActivity.setImageUri(secondActivity, uri);
	}
}
