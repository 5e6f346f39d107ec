/*
 * Cube practice: picks n between two bounds read from the intent, shows n and expects n * n * n,
 * so n = 4 expects 64.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class CtypeActivity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.ctype;
	}
	
	@Override
	protected long ask(TextView _question) {
		long n = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		_question.setText(getString(R.string.cube_question, n));
		return n * n * n;
	}
}
