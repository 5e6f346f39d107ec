/*
 * Robolectric tests that build each listed screen from an intent and check that it does not finish
 * itself during setup. The follow method clicks a view, reads the intent the click started and
 * builds the screen it names from that intent.
 */
package com.galrolin.rootree;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Clicks a view as the user would and opens the screen it starts. */
	static Activity follow(Activity from, int view) throws ClassNotFoundException {
		from.findViewById(view).performClick();
		// If the click starts no activity, this is null and the next line throws.
		Intent started = shadowOf(from).getNextStartedActivity();
		Class<?> screen = Class.forName(started.getComponent().getClassName());
		// The started intent is passed on so the new screen sees the same extras; setup runs
		// create, start and resume.
		return Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup().get();
	}

	@Test
	public void screensOpen() {
		Class<?>[] screens = {BuypaidActivity.class, ChartActivity.class, DebugActivity.class, GetalchoiceActivity.class,
				GetrangeAsActivity.class, GetrangecActivity.class, GetrangecrActivity.class, GetrangemActivity.class,
				GetrangesActivity.class, MultChartRangeActivity.class, Reverse2Activity.class, Straight2Activity.class};
		for (Class<?> screen : screens) {
			// ChartActivity reads its range, DebugActivity a stack trace, under the key the stand-in leaves empty
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", "3");
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
			// This is true if the screen called finish during setup; the simple name labels which
			// screen failed.
			assertFalse(screen.getSimpleName(), activity.isFinishing());
		}
	}
}
