/*
 * Robolectric tests of the letter quizzes reached from GetalchoiceActivity. Two choices are driven
 * with a held timer so the test runs each delayed task itself. The other two use the real timer,
 * where button21 must not match, and the hinted number typed on the digit buttons must turn the
 * input green, then clear it and turn it pink.
 */
package com.galrolin.rootree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * The colours the quiz gives the input on a match and at rest.
	 */
	private static final int GREEN = 0xFF8BC34A;
	private static final int PINK = 0xFFE91E63;
	private static final int[] DIGITS = {R.id.button21, R.id.button22, R.id.button23, R.id.button24, R.id.button25,
			R.id.button26, R.id.button27, R.id.button28, R.id.button29, R.id.button30};

	/** Lets the quiz's timers fire and their work reach the screen, until the colour is the one awaited or two seconds pass. */
	private static void await(EditText inputField, int colour) throws InterruptedException {
		// The real Timer fires on its own thread. Idling the main looper then runs what its tasks
		// posted through runOnUiThread.
		for (int tries = 0; tries < 40 && inputField.getCurrentTextColor() != colour; tries++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Holds the quiz's timer tasks, so that the test runs each when it chooses. */
	private static class HeldTimer extends Timer {
		/**
		 * Tasks in the order they were scheduled; the delay is dropped.
		 */
		final List<TimerTask> held = new ArrayList<>();

		HeldTimer() {
			// Runs as a daemon thread, so the timer thread left unused does not keep the test JVM
			// running.
			super(true);
		}

		@Override
		public void schedule(TimerTask task, long delay) {
			held.add(task);
		}
	}

	@Test
	public void letterQuizzesTakeTheLetterButtons() throws Exception {
		for (int choice : new int[] {R.id.linear110, R.id.linear81}) {
			Activity quiz = ScreensTest.follow(Robolectric.setupActivity(GetalchoiceActivity.class), choice);
			// the stand-in leaves each letter empty, which matches every text, so the quiz would go on by itself
			HeldTimer timer = new HeldTimer();
			// getDeclaredField searches only the runtime class itself, so the opened quiz class
			// must declare _timer directly.
			Field field = quiz.getClass().getDeclaredField("_timer");
			field.setAccessible(true);
			field.set(quiz, timer);
			EditText inputField = quiz.findViewById(R.id.b);
			quiz.findViewById(R.id.button21).performClick();
			// The first held task sets the green colour and schedules the reset task.
			timer.held.get(0).run();
			assertEquals(GREEN, inputField.getCurrentTextColor());
			// The last held task clears the input, turns it pink and shows the next entry, which
			// must be a number from 1 to 26.
			timer.held.get(timer.held.size() - 1).run();
			assertEquals(PINK, inputField.getCurrentTextColor());
			long next = Long.parseLong(((TextView) quiz.findViewById(R.id.a)).getText().toString());
			assertTrue(next >= 1 && next <= 26);
		}
	}

	@Test
	public void numberQuizzesTakeTheLettersNumber() throws Exception {
		for (int choice : new int[] {R.id.linear109, R.id.linear60}) {
			Activity quiz = ScreensTest.follow(Robolectric.setupActivity(GetalchoiceActivity.class), choice);
			EditText inputField = quiz.findViewById(R.id.b);
			quiz.findViewById(R.id.button21).performClick();
			// Button21 types 0, and no answer is 0, so after the wait the input must still be
			// pink.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("no letter is number 0", PINK, inputField.getCurrentTextColor());
			// Empties the input before the hinted number is typed.
			quiz.findViewById(R.id.button48).performClick();

			quiz.findViewById(R.id.hint).performClick();
			String number = ((TextView) quiz.findViewById(R.id.hintview)).getText().toString();
			for (char digit : number.toCharArray()) {
				// DIGITS is indexed by digit value, matching how the quiz maps button21 through
				// button30 to 0 through 9.
				quiz.findViewById(DIGITS[digit - '0']).performClick();
			}
			assertEquals(number, inputField.getText().toString());
			// The 100 ms task turns the input green, and the 300 ms task it schedules clears it.
			await(inputField, GREEN);
			assertEquals(GREEN, inputField.getCurrentTextColor());
			await(inputField, PINK);
			assertEquals("", inputField.getText().toString());
			assertEquals(PINK, inputField.getCurrentTextColor());
		}
	}
}
