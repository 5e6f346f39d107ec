/*
 * Robolectric tests of the practice screens reached from the range choosers. They read the numbers
 * printed in each question and derive the answer with a rule for each screen. Then they check
 * right and wrong replies, refusal of empty and partial numbers, the chart screen and the times
 * table.
 */
package com.galrolin.rootree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

	private static long[] numbers(Activity practice) {
		// Collects every run of digits in the question, in order. Minus signs and decimal points
		// are not matched, so only non-negative whole numbers are read.
		Matcher m = Pattern.compile("\\d+").matcher(((TextView) practice.findViewById(R.id.question)).getText());
		List<Long> found = new ArrayList<>();
		while (m.find()) {
			found.add(Long.parseLong(m.group()));
		}
		return found.stream().mapToLong(Long::longValue).toArray();
	}

	private static void answer(Activity practice, String text) {
		((EditText) practice.findViewById(R.id.answer)).setText(text);
		practice.findViewById(R.id.check).performClick();
	}

	/** A right answer is praised, a wrong one corrected, each followed by a new question. */
	private static void tellsRightFromWrong(Activity practice, ToLongFunction<long[]> rule) {
		// Checking a right answer triggers next(), which asks a new question, so the numbers are
		// read again before the wrong reply.
		answer(practice, String.valueOf(rule.applyAsLong(numbers(practice))));
		assertEquals(practice.getString(R.string.right), ShadowToast.getTextOfLatestToast());
		long right = rule.applyAsLong(numbers(practice));
		// right + 1 can never equal right, so the toast must be the wrong message carrying the
		// expected value.
		answer(practice, String.valueOf(right + 1));
		assertEquals(practice.getString(R.string.wrong, right), ShadowToast.getTextOfLatestToast());
		// next() clears the field after every answer that is checked.
		assertEquals("", ((EditText) practice.findViewById(R.id.answer)).getText().toString());
	}

	/**
	 * Fills the fields in order with values. Fewer values than fields throws an index error.
	 */
	private static Activity range(Class<? extends Activity> screen, int[] fields, String... values) {
		Activity activity = Robolectric.setupActivity(screen);
		for (int n = 0; n < fields.length; n++) {
			((EditText) activity.findViewById(fields[n])).setText(values[n]);
		}
		return activity;
	}

	private static final int[] RANGE = {R.id.ifrom1, R.id.ifrom2};
	private static final int[] FACTORS = {R.id.takemfrom1, R.id.takemfrom2, R.id.takemto1, R.id.takemto2};

	@Test
	public void additionAndSubtraction() throws Exception {
		// On this chooser, linear109 leads to addition and linear110 to subtraction.
		Activity addition = ScreensTest.follow(Robolectric.setupActivity(GetrangeAsActivity.class), R.id.linear109);
		tellsRightFromWrong(addition, n -> n[0] + n[1]);
		CharSequence question = ((TextView) addition.findViewById(R.id.question)).getText();
		// An empty answer gets the enter-answer toast and skips next(), so the same question
		// stays.
		answer(addition, "");
		assertEquals(addition.getString(R.string.enter_answer), ShadowToast.getTextOfLatestToast());
		assertEquals(question, ((TextView) addition.findViewById(R.id.question)).getText());

		Activity subtraction = ScreensTest.follow(Robolectric.setupActivity(GetrangeAsActivity.class), R.id.linear110);
		// The larger number is shown first, which keeps the difference from going negative.
		assertTrue(numbers(subtraction)[0] >= numbers(subtraction)[1]);
		tellsRightFromWrong(subtraction, n -> n[0] - n[1]);
	}

	@Test
	public void squaresCubesAndCubeRoots() throws Exception {
		// Bounds 2 and 5 keep n within 2 to 5, because extra() passes them to getRandom, whose
		// bounds are inclusive.
		Activity squares = ScreensTest.follow(range(GetrangesActivity.class, RANGE, "2", "5"), R.id.linear109);
		long n = numbers(squares)[0];
		assertTrue(n >= 2 && n <= 5);
		tellsRightFromWrong(squares, q -> q[0] * q[0]);
		tellsRightFromWrong(ScreensTest.follow(range(GetrangecActivity.class, RANGE, "2", "5"), R.id.linear109), q -> q[0] * q[0] * q[0]);
		// The cube-root screen shows n cubed, so cbrt rounded gives n back, as in cbrt(64) = 4.
		tellsRightFromWrong(ScreensTest.follow(range(GetrangecrActivity.class, RANGE, "2", "5"), R.id.linear109), q -> Math.round(Math.cbrt(q[0])));
	}

	@Test
	public void multiplication() throws Exception {
		// linear60 multiplies. linear81 shows a and a * b, so its answer is q[1] / q[0]. linear107
		// shows a * b and a, so its answer is q[0] / q[1].
		tellsRightFromWrong(ScreensTest.follow(range(GetrangemActivity.class, FACTORS, "2", "4", "3", "6"), R.id.linear60), q -> q[0] * q[1]);
		tellsRightFromWrong(ScreensTest.follow(range(GetrangemActivity.class, FACTORS, "2", "4", "3", "6"), R.id.linear81), q -> q[1] / q[0]);
		tellsRightFromWrong(ScreensTest.follow(range(GetrangemActivity.class, FACTORS, "2", "4", "3", "6"), R.id.linear107), q -> q[0] / q[1]);
	}

	@Test
	public void emptyFieldsAreRefused() {
		// One field is left empty on each chooser. Across the squares' two buttons, the factors'
		// button and the table button, four clicks must each toast and start nothing.
		Activity squares = range(GetrangesActivity.class, RANGE, "2", "");
		squares.findViewById(R.id.linear109).performClick();
		squares.findViewById(R.id.linear107).performClick();
		Activity factors = range(GetrangemActivity.class, FACTORS, "2", "4", "3", "");
		factors.findViewById(R.id.linear60).performClick();
		Activity table = range(MultChartRangeActivity.class, new int[] {R.id.ifrom1}, "");
		table.findViewById(R.id.linear109).performClick();
		assertEquals(4, ShadowToast.shownToastCount());
		assertNull(shadowOf(squares).getNextStartedActivity());
		assertNull(shadowOf(factors).getNextStartedActivity());
		assertNull(shadowOf(table).getNextStartedActivity());
	}

	@Test
	public void partNumbersAreRefused() throws Exception {
		for (Class<? extends Activity> screen : List.of(GetrangesActivity.class, GetrangecActivity.class, GetrangecrActivity.class)) {
			// A lone minus sign must be refused before any screen opens.
			Activity range = range(screen, RANGE, "2", "-");
			range.findViewById(R.id.linear109).performClick();
			assertNull(shadowOf(range).getNextStartedActivity());
		}
		for (int button : new int[] {R.id.linear60, R.id.linear81, R.id.linear107}) {
			Activity factors = range(GetrangemActivity.class, FACTORS, "2", "4", ".", "6");
			factors.findViewById(button).performClick();
			assertNull(shadowOf(factors).getNextStartedActivity());
		}
		// Here the chooser passes the text on, and the opened chart or table screen refuses it
		// itself and finishes.
		assertTrue(ScreensTest.follow(range(GetrangesActivity.class, RANGE, "2", "-"), R.id.linear107).isFinishing());
		assertTrue(ScreensTest.follow(range(MultChartRangeActivity.class, new int[] {R.id.ifrom1}, "-"), R.id.linear109).isFinishing());
		// Six refusals at the choosers plus the two finishing screens make eight toasts. The last
		// one is the table's enter-number message.
		assertEquals(8, ShadowToast.shownToastCount());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_number), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chartOpensFromARangeScreen() throws Exception {
		// linear107 on the squares chooser opens the chart, which stays open for a valid range.
		Activity chart = ScreensTest.follow(range(GetrangesActivity.class, RANGE, "2", "5"), R.id.linear107);
		assertTrue(chart instanceof ChartActivity);
		assertFalse(chart.isFinishing());
	}

	@Test
	public void timesTableOfTheChosenNumber() throws Exception {
		Activity table = ScreensTest.follow(range(MultChartRangeActivity.class, new int[] {R.id.ifrom1}, "7"), R.id.linear109);
		ListView rows = table.findViewById(R.id.listview1);
		// Ten rows, one for each multiplier from 1 to 10.
		assertEquals(10, rows.getAdapter().getCount());
		assertEquals("7 × 1 = 7", rows.getAdapter().getItem(0));
		assertEquals("7 × 10 = 70", rows.getAdapter().getItem(9));
	}
}
