/*
 * Missing-factor practice: draws a and b, shows a and the product a * b, and expects b. For a = 3
 * and b = 6 it shows 3 and 18, with answer 6.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class Mtype2Activity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.mtype2;
	}
	
	@Override
	protected long ask(TextView _question) {
		long a = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		long b = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		_question.setText(getString(R.string.missing_factor_question, a, a * b));
		return b;
	}
}
