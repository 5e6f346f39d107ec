package com.galrolin.rootree;

/** As Straight1Activity, with the letters counted from Z. */
public class Reverse1Activity extends Straight1Activity {
	
	@Override
	protected int getLayout() {
		return R.layout.reverse1;
	}
	
	@Override
	protected long number(double _index) {
		return (long)(26 - _index);
	}
}
