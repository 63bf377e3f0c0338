/*
 * Checks that the wallpaper service's engine draws the saved names as coloured text, picks the
 * frame delay and text size from the screen width, wraps its two column positions at the screen
 * edges, and draws frames only while visible. The tests read and set the service's width, x, x1,
 * frameDelay and size fields directly. engine() builds an engine whose surface holder hands out
 * the test's bitmap canvas, so every draw lands where ShadowCanvas can replay the text calls.
 */
package com.privolia.mytextlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	private final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
	/**
	 * 480 by 800 pixels; its shadow records each drawText call in order, across all draws made in
	 * one test.
	 */
	private final Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));

	/** The engine the service makes, drawing on a surface that the test plays as the host. */
	private LiveWallpaperService.MyWallpaperEngine engine() {
		// A dynamic proxy stands in for the host: lockCanvas returns the test canvas and every
		// other holder method returns null.
		final SurfaceHolder surface = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		// MyWallpaperEngine is an inner class, so it needs the service instance, and overriding
		// getSurfaceHolder routes drawing to the proxy.
		return service.new MyWallpaperEngine() {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return surface;
			}
		};
	}

	@Test
	public void engineDrawsSavedNames() {
		// commit writes synchronously, so the names are in "myPrefs" before draw reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
				.edit().putString("firstname", "Ann").putString("secondname", "Bob").commit();
		engine().draw();

		ShadowCanvas drawn = shadowOf(canvas);
		// One draw emits 30 text calls; the first is "Ann" in blue at y 30, the second "Bob" in
		// red.
		assertEquals(30, drawn.getTextHistoryCount());
		assertEquals("Ann", drawn.getDrawnTextEvent(0).text);
		assertEquals(30f, drawn.getDrawnTextEvent(0).y, 0f);
		assertEquals(Color.BLUE, drawn.getDrawnTextEvent(0).paint.getColor());
		assertEquals("Bob", drawn.getDrawnTextEvent(1).text);
		assertEquals(Color.RED, drawn.getDrawnTextEvent(1).paint.getColor());
	}

	@Test
	public void narrowScreenUsesPlaceholdersSlowFramesAndSmallText() {
		// With no saved names, creating an engine fills in placeholder names, and the default
		// 320-wide screen gives a 550 ms delay and size 15.
		assertTrue(service.onCreateEngine() instanceof LiveWallpaperService.MyWallpaperEngine);
		assertEquals("First name", service.firstNameVal);
		assertEquals("Second name", service.secondNameVal);
		assertEquals(320, service.width);
		assertEquals(550, service.frameDelay);
		assertEquals(15, service.size);
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void wideScreenUsesFastFramesAndLargeText() {
		// The w480dp qualifier makes the width 480, which gives a 250 ms delay, size 18, and x1
		// starting at the right edge.
		service.onCreateEngine();
		assertEquals(250, service.frameDelay);
		assertEquals(18, service.size);
		assertEquals(480, service.x1);
	}

	@Test
	public void columnsWrapAtScreenEdges() {
		LiveWallpaperService.MyWallpaperEngine engine = engine();
		// Trace: each draw first draws at the current positions, then moves x by +5 and x1 by -5.
		// width+10 becomes width+15 and -5 becomes -10; the second draw still draws there, then
		// resets x to 5 and x1 to width-5.
		service.x = service.width + 10;
		service.x1 = -5;
		engine.draw();
		assertEquals(service.width + 15, service.x);
		assertEquals(-10, service.x1);

		engine.draw();
		// Each draw emits 15 calls per column, so events 30 and 45 are the first x and x1 texts of
		// the second draw.
		assertEquals(service.width + 15f, shadowOf(canvas).getDrawnTextEvent(30).x, 0f);
		assertEquals(-10f, shadowOf(canvas).getDrawnTextEvent(45).x, 0f);
		assertEquals(5, service.x);
		assertEquals(service.width - 5, service.x1);
	}

	@Test
	public void framesRunWhileVisibleAndStopWhenHiddenOrDestroyed() {
		LiveWallpaperService.MyWallpaperEngine engine = engine();
		// Becoming visible queues a frame: idle runs it (x 0 to 5) and one 550 ms delay runs the
		// next (x 10).
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, service.x);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
		assertEquals(10, service.x);

		// An offset change draws at once, and the following 550 ms still adds only one frame.
		engine.onOffsetsChanged(0f, 0f, 0f, 0f, 0, 0);
		assertEquals(15, service.x);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
		assertEquals(20, service.x);

		// Once hidden, five seconds pass with no frame.
		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(20, service.x);

		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		// Becoming visible again draws once (x 25), and destroying the surface stops every later
		// frame.
		engine.onSurfaceDestroyed(null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(25, service.x);
	}
}
