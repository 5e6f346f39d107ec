/*
 * Square practice: picks n between two bounds read from the intent, shows it and expects n * n.
 * Bounds 2 and 5 give answers from 4 to 25.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class StypeActivity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.stype;
	}
	
	@Override
	protected long ask(TextView _question) {
		long n = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		_question.setText(getString(R.string.square_question, n));
		return n * n;
	}
}
