/*
 * Checks the Settings form. It trims the two names and saves them to "myPrefs", confirms with a
 * toast and opens the live wallpaper chooser, and it fills the fields from any saved names. A
 * blank name sets a red error on only that field and writes nothing. Its ad listener logs the
 * failed interstitial load and calls show() only for its own interstitial. prefs() reads the same
 * preference file the activity writes, and submit() fills both fields and clicks submit.
 */
package com.privolia.mytextlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.google.ads.Ad;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
	}

	private Settings submit(String first, String second) {
		// setup() runs the full lifecycle before the fields are filled, so saved names are already
		// loaded into them.
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		((EditText) settings.findViewById(R.id.firstname)).setText(first);
		((EditText) settings.findViewById(R.id.secondname)).setText(second);
		// The click runs synchronously, so its saves, toast and started intent exist when submit
		// returns.
		settings.findViewById(R.id.submit).performClick();
		return settings;
	}

	@Test
	public void savesTrimmedNamesAndOpensWallpaperChooser() {
		// Leading and trailing spaces are dropped before saving: "  Ann " is stored as "Ann".
		Settings settings = submit("  Ann ", " Bob  ");

		assertEquals("Ann", prefs().getString("firstname", null));
		assertEquals("Bob", prefs().getString("secondname", null));
		assertEquals("Name has been saved successfully.", ShadowToast.getTextOfLatestToast());
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
				shadowOf(settings).getNextStartedActivity().getAction());
	}

	@Test
	public void fieldsAreEmptyWithoutSavedNamesAndShowSavedOnes() {
		Settings fresh = Robolectric.buildActivity(Settings.class).setup().get();
		// With no saved names the field is empty, not the text "null".
		assertEquals("", ((EditText) fresh.findViewById(R.id.firstname)).getText().toString());

		prefs().edit().putString("firstname", "Ann").putString("secondname", "Bob").commit();
		Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
		assertEquals("Ann", ((EditText) reopened.findViewById(R.id.firstname)).getText().toString());
		assertEquals("Bob", ((EditText) reopened.findViewById(R.id.secondname)).getText().toString());
	}

	@Test
	public void blankFirstNameShowsRedErrorOnFirstFieldAndSavesNothing() {
		Settings settings = submit("   ", "Bob");

		CharSequence error = ((EditText) settings.findViewById(R.id.firstname)).getError();
		assertEquals("Please enter first name.", error.toString());
		// The error text is Spanned, and its first ForegroundColorSpan carries red.
		assertEquals(Color.RED, ((Spanned) error).getSpans(0, error.length(), ForegroundColorSpan.class)[0]
				.getForegroundColor());
		assertNull(((EditText) settings.findViewById(R.id.secondname)).getError());
		assertFalse(prefs().contains("firstname"));
		assertNull(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void blankSecondNameShowsErrorOnSecondFieldAndSavesNothing() {
		// An empty string counts as blank just like spaces, and validation happens before any
		// write: getAll is empty, so even the valid first name is not saved.
		Settings settings = submit("Ann", "");

		assertEquals("Please enter second name.",
				((EditText) settings.findViewById(R.id.secondname)).getError().toString());
		assertNull(((EditText) settings.findViewById(R.id.firstname)).getError());
		assertTrue(prefs().getAll().isEmpty());
		assertNull(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void logsFailedAdAndShowsOnlyItsOwnInterstitial() throws Exception {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		// The interstitial's load posts NETWORK_ERROR on the main looper, and setup() lets it run,
		// so the failure is already logged under this tag.
		assertEquals("onFailedToReceiveAd (NETWORK_ERROR)",
				ShadowLog.getLogsForTag("Interstial Ad Fail").get(0).msg);

		// An Ad that is not the activity's interstitial is ignored: show() is never called, so
		// nothing is logged under its tag.
		settings.onReceiveAd(new Ad() {
		});
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		// The interstitial is a private field, so reflection fetches it; passing it in makes the
		// activity call show(), which logs one line.
		Field interstitial = Settings.class.getDeclaredField("interstitial");
		interstitial.setAccessible(true);
		settings.onReceiveAd((Ad) interstitial.get(settings));
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
