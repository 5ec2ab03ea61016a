/*
 * Drives the app end to end under Robolectric and prints what it sees instead of asserting. It
 * reports the splash window's flags and orientation, then the activity the splash starts once the
 * main looper clock is advanced five seconds. Finally it clicks each drawer row and prints the
 * title and fragment shown.
 */
package com.telrenor.studiooneinc;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

/** The app's start here, with Robolectric as its host: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		StudioOne splash = Robolectric.buildActivity(StudioOne.class).setup().get();
		int flags = splash.getWindow().getAttributes().flags;
		System.out.println("Splash: full screen " + ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
				+ ", orientation " + splash.getRequestedOrientation() + " (portrait is 1)");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent started = shadowOf(splash).getNextStartedActivity();
		System.out.println("After 5 s: splash finishing " + splash.isFinishing() + ", started " + started.getComponent());
		// The class comes from the started intent's component, so the run follows whatever the
		// splash launched, and the same intent is handed to that activity.
		Activity main = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
				.asSubclass(Activity.class), started).setup().get();
		show("Main screen", main);
		ListView list = main.findViewById(R.id.list_slidermenu);
		for (int i = 0; i < list.getCount(); i++) {
			TextView row = list.getChildAt(i).findViewById(R.id.title);
			list.performItemClick(list.getChildAt(i), i, i);
			// Runs the fragment transaction the click committed, which waits on the main looper.
			shadowOf(Looper.getMainLooper()).idle();
			show("Chose menu row " + i + ", " + row.getText(), main);
		}
	}

	private static void show(String what, Activity main) {
		System.out.println(what + ": title \"" + main.getTitle() + "\", section "
				+ main.getFragmentManager().findFragmentById(R.id.frame_container).getClass().getSimpleName());
	}
}
