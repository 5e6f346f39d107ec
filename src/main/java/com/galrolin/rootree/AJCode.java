/*
 * Gives a view a rounded, optionally stroked background that ripples when pressed, and sets its
 * elevation.
 */
package com.galrolin.rootree;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

public class AJCode {
	
	public static void setRoundedRipple(View _view, int _topLeft, int _topRight, int _bottomRight, int _bottomLeft, int _color, int _strokeWidth, int _strokeColor, int _elevation) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(_color);
		// Each corner uses one radius for both its x and y entries, in the order top-left,
		// top-right, bottom-right, bottom-left.
		shape.setCornerRadii(new float[] {_topLeft, _topLeft, _topRight, _topRight, _bottomRight, _bottomRight, _bottomLeft, _bottomLeft});
		shape.setStroke(_strokeWidth, _strokeColor);
		_view.setBackground(new RippleDrawable(ColorStateList.valueOf(0x40000000), shape, null));
		_view.setElevation(_elevation);
	}
}
