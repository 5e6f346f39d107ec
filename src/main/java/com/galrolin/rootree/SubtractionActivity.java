/*
 * Subtraction practice: both numbers get digit counts from the intent, and the larger is shown
 * first, so the answer is never negative. 42 and 97 show 97 and 42, with answer 55.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class SubtractionActivity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.subtraction;
	}
	
	@Override
	protected long ask(TextView _question) {
		long a = operand(StringFogImpl.decrypt(""));
		long b = operand(StringFogImpl.decrypt(""));
		_question.setText(getString(R.string.subtraction_question, Math.max(a, b), Math.min(a, b)));
		return Math.max(a, b) - Math.min(a, b);
	}
}
