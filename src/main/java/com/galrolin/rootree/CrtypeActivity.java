/*
 * Cube-root practice: picks n between two bounds read from the intent, shows n cubed and expects
 * n, so every root is whole; n = 4 shows 64.
 */
package com.galrolin.rootree;

import android.widget.TextView;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class CrtypeActivity extends PracticeActivity {
	
	@Override
	protected int getLayout() {
		return R.layout.crtype;
	}
	
	@Override
	protected long ask(TextView _question) {
		long n = SketchwareUtil.getRandom(extra(StringFogImpl.decrypt("")), extra(StringFogImpl.decrypt("")));
		_question.setText(getString(R.string.cube_root_question, n * n * n));
		return n;
	}
}
