/*
 * Checks the activity that promotes other apps. Each of its four icons opens an app's store page
 * through an ACTION_VIEW market URI, and a toast appears when no activity can take that intent.
 * Right after creation the exit and cancel buttons are hidden and all four icons share one scale
 * animation. Its options menu holds one Settings item.
 */
package com.privolia.mytextlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.animation.ScaleAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	/**
	 * setup() runs create, start and resume, so the views and click listeners are ready.
	 */
	private final MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();

	@Test
	public void eachIconOpensItsAppsStorePage() {
		int[] icons = {R.id.app1, R.id.app2, R.id.app3, R.id.app4};
		String[] apps = {"mobilenumberlocator", "smsmessages", "lovemessages", "statusmessages"};
		// Icons and package suffixes are paired by index; getNextStartedActivity removes each
		// intent, so every pass sees only its own click.
		for (int i = 0; i < icons.length; i++) {
			moreApps.findViewById(icons[i]).performClick();
			Intent intent = shadowOf(moreApps).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=com.example." + apps[i], intent.getDataString());
		}
	}

	@Test
	public void hidesButtonsAndZoomsAllIconsWithOneAnimation() {
		// Only create() runs, so the state is checked just as onCreate leaves it.
		MoreApps created = Robolectric.buildActivity(MoreApps.class).create().get();
		assertEquals(View.GONE, created.findViewById(R.id.exit).getVisibility());
		assertEquals(View.GONE, created.findViewById(R.id.cancel).getVisibility());
		ScaleAnimation zoom = (ScaleAnimation) created.findViewById(R.id.app1).getAnimation();
		// assertSame proves app1 and app4 hold the same animation object.
		assertSame(zoom, created.findViewById(R.id.app4).getAnimation());
	}

	@Test
	public void toastsWhenNoActivityCanOpenThePage() {
		// With activity checking on, starting an intent that nothing resolves throws. The activity
		// catches this and shows the toast instead, so no intent is recorded.
		shadowOf(moreApps.getApplication()).checkActivities(true);
		moreApps.findViewById(R.id.app2).performClick();

		assertEquals("Exception occured", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(moreApps).getNextStartedActivity());
	}

	@Test
	public void menuShowsSettingsItem() {
		Menu menu = new RoboMenu(moreApps);
		assertTrue(moreApps.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
	}
}
