/*
 * Robolectric tests of the menu, the crash handler and BuypaidActivity's dialog. Each menu button
 * must start its own screen. The installed uncaught-exception handler must start DebugActivity
 * carrying the trace. In the dialog, the positive button must start an activity with data and
 * finish the screen, while the negative button only finishes it.
 */
package com.galrolin.rootree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void menuOpensEachScreen() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		// entries[n] and screens[n] are paired by position, matching the order of the listeners in
		// MainActivity.
		int[] entries = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8};
		Class<?>[] screens = {GetalchoiceActivity.class, GetrangeAsActivity.class, GetrangesActivity.class, GetrangecActivity.class,
				GetrangecrActivity.class, GetrangemActivity.class, MultChartRangeActivity.class, BuypaidActivity.class};
		for (int n = 0; n < entries.length; n++) {
			menu.findViewById(entries[n]).performClick();
			// getNextStartedActivity removes the intent it returns, so each click is checked
			// against its own start.
			assertEquals(screens[n].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void uncaughtExceptionOpensDebugActivityWithTheTrace() {
		// Calls, with no real crash, the handler that the application installed in onCreate.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("broken"));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
		// Log.getStackTraceString begins with the exception's toString: the class name, then the
		// message.
		assertTrue(started.getStringExtra("").startsWith("java.lang.IllegalStateException: broken"));
	}

	@Test
	public void buypaidDialogViewsOnYesAndFinishesOnNo() {
		BuypaidActivity yes = Robolectric.setupActivity(BuypaidActivity.class);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted to the main looper by the click before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button must start an intent that carries a data URI.
		assertNotNull(shadowOf(yes).getNextStartedActivity().getData());
		assertTrue(yes.isFinishing());

		BuypaidActivity no = Robolectric.setupActivity(BuypaidActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Until a button is pressed, the screen stays open.
		assertFalse(no.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button must start nothing.
		assertNull(shadowOf(no).getNextStartedActivity());
		assertTrue(no.isFinishing());
	}
}
