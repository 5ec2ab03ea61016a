/*
 * Checks the splash screen's timing and back behaviour and the drawer navigation of MainActivity,
 * using Robolectric's paused main looper clock, which moves only when the test advances it.
 */
package com.telrenor.studiooneinc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class StudioOneTest {

	@Test
	public void splashIsFullScreenPortraitAndOpensMainAfterFiveSeconds() {
		long start = SystemClock.uptimeMillis();
		StudioOne splash = Robolectric.buildActivity(StudioOne.class).setup().get();
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());

		// Subtracting the time setup already took leaves the clock exactly 1 ms short of 5 s after
		// start; if setup took 0 ms this idles 4999 ms, so the next 1 ms step pins the launch to
		// the 5000 ms mark.
		idleFor(Duration.ofMillis(start + 4999 - SystemClock.uptimeMillis()));
		assertFalse(splash.isFinishing());
		// peek leaves the queue untouched, so the later getNext still sees the launch.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		idleFor(Duration.ofMillis(1));
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOnSplashFinishesItAndStartsNoMainActivity() {
		StudioOne splash = Robolectric.buildActivity(StudioOne.class).setup().get();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());

		// Advancing past the full delay shows the pending launch never fires once the splash is
		// finishing.
		idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void mainShowsHomeThenEachChosenSection() {
		StudioOne splash = Robolectric.buildActivity(StudioOne.class).setup().get();
		idleFor(Duration.ofSeconds(5));
		MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
				.setup().get();
		assertSection(main, "Home", HomeFragment.class);

		ListView list = main.findViewById(R.id.list_slidermenu);
		// Joining every row title with a trailing semicolon checks order and count in one
		// comparison.
		String rows = "";
		for (int i = 0; i < list.getCount(); i++) {
			rows += ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText() + ";";
		}
		assertEquals("Home;Find People;Photos;Communities;Pages;What's Hot;", rows);

		// Position 2 indexes SECTIONS and the titles, giving PhotosFragment and "Photos".
		list.performItemClick(list.getChildAt(2), 2, 2);
		// A zero duration runs only what is already due, which is enough for the committed
		// replace.
		idleFor(Duration.ZERO);
		assertSection(main, "Photos", PhotosFragment.class);
		list.performItemClick(list.getChildAt(5), 5, 5);
		idleFor(Duration.ZERO);
		assertSection(main, "What's Hot", WhatsHotFragment.class);
	}

	private static void idleFor(Duration duration) {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(duration);
	}

	private static void assertSection(MainActivity main, String title, Class<?> fragment) {
		assertEquals(title, main.getTitle().toString());
		assertTrue(fragment.isInstance(main.getFragmentManager().findFragmentById(R.id.frame_container)));
	}
}
