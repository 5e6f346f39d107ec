/*
 * Addition practice: operand draws each number with as many digits as the intent asks, the sum is
 * shown as a question, and that sum is the answer checked.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class AdditionActivity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.addition;
	}
	
	@Override
	protected long ask(TextView _question) {
		long a = operand(StringFogImpl.decrypt(""));
		long b = operand(StringFogImpl.decrypt(""));
		_question.setText(getString(R.string.addition_question, a, b));
		return a + b;
	}
}
