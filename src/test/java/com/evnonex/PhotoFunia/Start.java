/*
 * Renders the start screen to a PNG for a visual check instead of asserting anything. It launches
 * MainActivity with a launcher intent on a fixed 411 by 891 dp screen and draws the decor view
 * into a bitmap.
 */
package com.evnonex.PhotoFunia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app on Robolectric, its host here, as the launcher would, and draws the start
 * screen into target/start.png. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		View window = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, which setup() has produced, and
		// ARGB_8888 keeps full colour and alpha.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File out = new File("target/start.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			// Quality 100 has no effect for lossless PNG, and the relative path needs target to
			// exist under the working directory, or the stream fails to open.
			picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println(out.getAbsolutePath());
	}
}
