/*
 * Share handler: it reads SecondActivity's static saved file, picks a Uri for it and starts a send
 * chooser, so it depends on a save having run first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.evnonex.PhotoFunia.SecondActivity;

import java.io.File;

/**
 * Shares the saved picture through a chooser; before any save, a toast asks to save first.
 */
public class ShareClickListener implements View.OnClickListener {

	private final SecondActivity secondActivity;

	public ShareClickListener(SecondActivity secondActivity) {
		this.secondActivity = secondActivity;
	}

	@Override
	public void onClick(View v) {
		File savedFile = SecondActivity.getSavedFile();
		// savedFile is static, so a save made on an earlier instance of the screen also counts.
		if (savedFile == null) {
			Toast.makeText(secondActivity, "Please save the image first", Toast.LENGTH_SHORT).show();
			return;
		}
		// The scan's content Uri where it gave one, else the saved file itself.
		Uri imageUri = SecondActivity.getImageUri(secondActivity);
		if (imageUri == null) {
			imageUri = Uri.fromFile(savedFile);
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		// The type is always PNG, whatever the saved file holds.
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		// The chooser makes the user pick the receiving app on every share.
		secondActivity.startActivity(Intent.createChooser(share, "Share image"));
	}
}
