/*
 * Division practice: draws a and b, shows a * b and a, and expects b, so every quotient is exact.
 * For a = 3 and b = 6 it shows 18 and 3, with answer 6.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class Mtype3Activity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.mtype3;
	}
	
	@Override
	protected long ask(TextView _question) {
		long a = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		long b = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		_question.setText(getString(R.string.division_question, a * b, a));
		return b;
	}
}
