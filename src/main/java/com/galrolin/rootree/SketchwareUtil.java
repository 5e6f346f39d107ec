/*
 * Helpers used across the screens: short toasts, and random ints drawn from one shared Random.
 */
package com.galrolin.rootree;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

public class SketchwareUtil {
	
	private static final Random RANDOM = new Random();
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	public static int getRandom(int _min, int _max) {
		// Both bounds are inclusive, so (2, 5) yields 2 through 5. A max below min makes nextInt's
		// bound zero or less, and it throws.
		return RANDOM.nextInt(_max - _min + 1) + _min;
	}
}
