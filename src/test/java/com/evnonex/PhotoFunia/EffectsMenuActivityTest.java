/*
 * Reaches the effects menu as a user does, going from the start screen to save and share and then
 * the home button. Checks that opening the menu creates the app folder on external storage, and
 * that each of the eight tiles fires a VIEW intent for its category page.
 */
package com.evnonex.PhotoFunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EffectsMenuActivityTest {

	@Test
	public void menuMakesAppFolderAndEachTileOpensItsCategory() {
		File photoFuniaDir = new File(Environment.getExternalStorageDirectory(), "PhotoFunia");
		// The folder must be absent first, so the later check proves the menu created it.
		assertFalse(photoFuniaDir.exists());
		SecondActivity saveAndShare = SecondActivityTest.openSaveAndShare();
		saveAndShare.findViewById(R.id.homeButton).performClick();
		EffectsMenuActivity menu = Robolectric.buildActivity(EffectsMenuActivity.class,
				shadowOf(saveAndShare).getNextStartedActivity()).setup().get();
		assertTrue(photoFuniaDir.isDirectory());

		int[] tiles = {R.id.photographyView, R.id.framesView, R.id.drawingsView, R.id.magazinesView,
				R.id.facesView, R.id.filtersView, R.id.allEffectsView, R.id.postersView};
		String[] categories = {"photography", "frames", "drawings", "magazines", "faces", "filters", "all_effects", "posters"};
		// tiles and categories are parallel arrays; index i pairs a tile id with the path it must
		// open.
		for (int i = 0; i < tiles.length; i++) {
			menu.findViewById(tiles[i]).performClick();
			Intent opened = shadowOf(menu).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, opened.getAction());
			assertEquals("http://photofunia.com/categories/" + categories[i], opened.getData().toString());
		}
	}
}
