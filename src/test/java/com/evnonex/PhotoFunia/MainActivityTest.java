/*
 * Tests of the start screen, each launching MainActivity through launch() with a launcher intent
 * and, where a test needs it, a faked set of networks. Intents that a click starts are not run;
 * they are read back from the activity's shadow with getNextStartedActivity, so each test checks
 * only what was requested. Connectivity decides both whether the banner shows and whether link
 * buttons open anything.
 */
package com.evnonex.PhotoFunia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The exact URL the banner web view must load while online, compared as a whole string.
	 */
	private static final String AD_URL = "http://www.adserver.example/BadgeAd/Android/startad.php?id=com.evnonex.PhotoFunia";

	/** The start screen as the launcher opens it, with the given networks in place of the host's. */
	static MainActivity launch(NetworkInfo.DetailedState... networks) {
		// With no arguments the host's default connectivity is kept, and the tests that launch
		// this way expect it to count as online.
		if (networks.length > 0) {
			setNetworks(networks);
		}
		return Robolectric.buildActivity(MainActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
	}

	static void setNetworks(NetworkInfo.DetailedState... networks) {
		ShadowConnectivityManager cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
		// The active network is cleared, so only the per-type entries below describe connectivity;
		// with no arguments this leaves no network at all.
		cm.setActiveNetworkInfo(null);
		// The array index doubles as the network type, so entry 0 is type 0 and entry 1 is type 1.
		// The coarse State is the one with the same name as the DetailedState, so only names
		// present in both enums work, such as CONNECTED or DISCONNECTED; any other name makes
		// valueOf throw.
		for (int type = 0; type < networks.length; type++) {
			cm.setNetworkInfo(type, ShadowNetworkInfo.newInstance(networks[type], type, 0, true,
					NetworkInfo.State.valueOf(networks[type].name())));
		}
	}

	private static String clickAndGetOpenedUrl(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		// Gives null when the click started nothing, as happens offline.
		return opened == null ? null : opened.getData().toString();
	}

	@Test
	public void startScreenIsFullScreenPaddedAndShowsBannerOnlyWithNetwork() {
		MainActivity online = launch();
		// FLAG_FULLSCREEN is tested as one bit, so other window flags may also be set.
		assertTrue((online.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		int height = online.getWindowManager().getDefaultDisplay().getHeight();
		// Top padding is a quarter of the display height with integer division; for example, a
		// height of 1001 gives 250.
		assertEquals(height / 4, online.findViewById(R.id.linear1).getPaddingTop());
		WebView banner = online.findViewById(R.id.webview);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(AD_URL, shadowOf(banner).getLastLoadedUrl());

		// One DISCONNECTED network is enough to take the banner out of the layout with GONE.
		MainActivity offline = launch(NetworkInfo.DetailedState.DISCONNECTED);
		assertEquals(View.GONE, offline.findViewById(R.id.webview).getVisibility());
	}

	@Test
	public void connectionCheckNeedsSomeNetworkConnected() {
		// Only the second entry is connected, so the check must look past the first network.
		MainActivity laterConnected = launch(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.DetailedState.CONNECTED);
		assertEquals(View.VISIBLE, laterConnected.findViewById(R.id.webview).getVisibility());

		// CONNECTING counts as offline, so a network must be fully CONNECTED.
		MainActivity connecting = launch(NetworkInfo.DetailedState.CONNECTING);
		assertEquals(View.GONE, connecting.findViewById(R.id.webview).getVisibility());
	}

	@Test
	public void linkButtonsOpenTheirAddressesOnlyWithNetwork() {
		MainActivity activity = launch();
		assertEquals("market://search?q=pub:Sample+Developer", clickAndGetOpenedUrl(activity, R.id.developer));
		assertEquals("market://search?q=pub:Sample Studio", clickAndGetOpenedUrl(activity, R.id.pixels));
		assertEquals("http://www.instagram.com/samplestudio", clickAndGetOpenedUrl(activity, R.id.instagram));
		assertEquals("http://www.samplestudio.example/newsletter", clickAndGetOpenedUrl(activity, R.id.newsletter));

		// Networks are removed on the same activity that is already running, so the check happens
		// at click time, not only at launch.
		setNetworks();
		assertNull(clickAndGetOpenedUrl(activity, R.id.developer));
		// The toast text is matched exactly, including both trailing dots.
		assertEquals("Please Check Internet Connection..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensExitDialogWhoseButtonsFinish() {
		MainActivity first = launch();
		first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(first.isFinishing());
		dialog.findViewById(R.id.okbutton).performClick();
		assertTrue(first.isFinishing());
		// OK finishes the screen without starting any other activity.
		assertNull(shadowOf(first).getNextStartedActivity());

		MainActivity second = launch();
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The other dialog button opens a store search and then also finishes.
		ShadowDialog.getLatestDialog().findViewById(R.id.pixelbutton).performClick();
		assertEquals("market://search?q=pub:Sample Studio", shadowOf(second).getNextStartedActivity().getData().toString());
		assertTrue(second.isFinishing());
	}

	@Test
	public void extraButtonOpensSaveAndShareScreenAboveStart() {
		MainActivity activity = launch();
		activity.findViewById(R.id.extrabutton).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), opened.getComponent().getClassName());
		// The start screen stays alive under the new activity.
		assertFalse(activity.isFinishing());
	}
}
