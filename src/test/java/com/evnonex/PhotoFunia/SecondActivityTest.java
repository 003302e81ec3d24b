/*
 * Tests of the save and share screen, usually reached through openSaveAndShare from a launched
 * start screen. The stub InterstitialAd completes its loads only when the main looper is idled.
 * Files written into the Download folder of external storage act as the pictures that a save
 * copies. The static saved file is reset before each test so that no test sees another's save.
 */
package com.evnonex.PhotoFunia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	/**
	 * Fixed bytes written by download() and compared byte for byte with the saved copy.
	 */
	private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, 3};

	/** savedFile is static and outlives every activity; each test starts with nothing saved. */
	@Before
	public void forgetLastSave() throws Exception {
		// setAccessible lets the test write the field whatever its access, and for a static field
		// the instance argument is null.
		Field savedFile = SecondActivity.class.getDeclaredField("savedFile");
		savedFile.setAccessible(true);
		savedFile.set(null, null);
	}

	/** The save and share screen as the user reaches it: the start screen's extra button. */
	static SecondActivity openSaveAndShare() {
		MainActivity start = MainActivityTest.launch();
		start.findViewById(R.id.extrabutton).performClick();
		SecondActivity activity = Robolectric.buildActivity(SecondActivity.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		// Idling runs the posted ad loads. The first interstitial loads and is shown, which in the
		// stub closes it at once and posts the backup load, and this same idle runs that load too.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void download(String name) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "Download");
		// The folder is created so the write does not fail where it is missing.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			out.write(PICTURE);
		}
	}

	@Test
	public void saveAndShareScreenShowsFirstInterstitialThenLoadsBackup() {
		SecondActivity activity = openSaveAndShare();
		// The first ad was shown and closed, which clears its loaded flag in the stub, while the
		// backup load has completed.
		assertFalse(SecondActivity.getInterstitialAd(activity).isLoaded());
		assertTrue(SecondActivity.getBackupInterstitialAd(activity).isLoaded());
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.findViewById(R.id.ad_container).getLayoutParams();
		// 80 is the margin that the default test screen width receives.
		assertEquals(80, params.topMargin);
	}

	@Test
	public void adMarginFollowsScreenWidthBands() {
		// Each pair is a width in dp and its expected top margin, probing both sides of a band
		// edge: 240 gives 40 but 241 gives 60, and 479 gives 80 but 480 gives 100.
		int[][] widthToMargin = {{240, 40}, {241, 60}, {319, 60}, {479, 80}, {480, 100}, {719, 100}, {720, 128}, {1080, 128}};
		for (int[] band : widthToMargin) {
			// mdpi keeps one pixel per dp, so the margin in pixels equals the table value.
			RuntimeEnvironment.setQualifiers("w" + band[0] + "dp-mdpi");
			// Built directly, with no start screen or idle, since the margin check does not depend
			// on the ads.
			SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.findViewById(R.id.ad_container).getLayoutParams();
			assertEquals("width " + band[0], band[1], params.topMargin);
		}
	}

	@Test
	public void saveCopiesMatchingDownloadUnderNewNameAndScansIt() throws Exception {
		// One name carries the app prefix and one does not; only the first should end up copied.
		download("PhotoFunia_effect.png");
		download("holiday.png");
		SecondActivity activity = openSaveAndShare();
		activity.findViewById(R.id.saveButton).performClick();

		File saved = SecondActivity.getSavedFile();
		File photoFuniaDir = SecondActivity.getPhotoFuniaDir(activity);
		assertEquals(photoFuniaDir.getAbsolutePath(), saved.getParentFile().getAbsolutePath());
		assertTrue(saved.getName().startsWith("PhotoFunia_"));
		assertArrayEquals(PICTURE, Files.readAllBytes(saved.toPath()));
		// The folder holds exactly one entry, so holiday.png was not copied and the copy took the
		// new name instead of the download's own.
		assertArrayEquals(new String[] {saved.getName()}, photoFuniaDir.list());
		// The saved path must have been handed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.toString()));
		assertEquals("Saved in PhotoFunia", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAsksToSaveFirstThenSendsSavedPicture() throws Exception {
		SecondActivity activity = openSaveAndShare();
		activity.findViewById(R.id.shareButton).performClick();
		assertEquals("Please save the image first", ShadowToast.getTextOfLatestToast());
		// With nothing saved, share only shows the toast and starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		download("PhotoFunia_effect.png");
		activity.findViewById(R.id.saveButton).performClick();
		activity.findViewById(R.id.shareButton).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		// The expected Uri is the file Uri, which ShareClickListener falls back to when no scan
		// Uri was stored.
		assertEquals(Uri.fromFile(SecondActivity.getSavedFile()), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void homeShowsBackupInterstitialThenOpensEffectsMenu() {
		SecondActivity activity = openSaveAndShare();
		activity.findViewById(R.id.homeButton).performClick();
		// Showing the backup clears its loaded flag in the stub, so false here proves show() ran.
		assertFalse(SecondActivity.getBackupInterstitialAd(activity).isLoaded());
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(EffectsMenuActivity.class.getName(), opened.getComponent().getClassName());
		assertFalse(activity.isFinishing());
	}
}
