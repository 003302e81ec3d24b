/*
 * Save handler: it sets a fresh static file name on SecondActivity, makes sure the target folder
 * exists, then asks copyFiles to copy from each of three source folders into it.
 */
package unnamed;

import android.view.View;

import com.evnonex.PhotoFunia.SecondActivity;

import java.io.File;
import java.io.IOException;

/**
 * Gives this save a new file name, so it does not overwrite the last one, and copies the matching
 * downloads into the app's folder through SecondActivity.copyFiles.
 */
public class SaveClickListener implements View.OnClickListener {

	private final SecondActivity secondActivity;

	public SaveClickListener(SecondActivity secondActivity) {
		this.secondActivity = secondActivity;
	}

	@Override
	public void onClick(View v) {
		// Milliseconds give each save its own name, but two saves within the same millisecond
		// would get the same name.
		SecondActivity.setFileName("PhotoFunia_" + System.currentTimeMillis());
		File photoFuniaDir = SecondActivity.getPhotoFuniaDir(secondActivity);
		// The mkdirs result is ignored, so a folder that already exists is fine.
		photoFuniaDir.mkdirs();
		File[] sourceDirs = {SecondActivity.getDownloadDir(secondActivity),
				SecondActivity.getDownloadsDir(secondActivity), SecondActivity.getPicturesDir(secondActivity)};
		for (File dir : sourceDirs) {
			// Missing folders are skipped, and an IOException from one folder is printed without
			// stopping the others.
			if (dir.isDirectory()) {
				try {
					secondActivity.copyFiles(dir, photoFuniaDir);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
