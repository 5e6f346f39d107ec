/*
 * Shows a screen with one text field and a tappable layout that opens MultChartMainActivity. When
 * the field is not empty, the typed text is passed as an Intent extra; otherwise a short message
 * is shown. On creation the layout is inflated and views are bound, then the click handler is
 * attached, three layouts get rounded ripple backgrounds and a banner ad is requested.
 */
package com.galrolin.rootree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MultChartRangeActivity extends AppCompatActivity {
	
	/**
	 * Held as a field, so the same Intent is reused on every tap and each tap overwrites the same
	 * extra key.
	 */
	private Intent i = new Intent();
	
	private LinearLayout linear106;
	private LinearLayout linear48;
	private AdView adview1;
	private LinearLayout linear6;
	private LinearLayout linear108;
	private LinearLayout linear110;
	private LinearLayout linear103;
	private TextView textview34;
	private TextView textview1;
	private EditText ifrom1;
	private LinearLayout linear109;
	private TextView textview36;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mult_chart_range);
		// Must run before initializeLogic, which uses the views bound here.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		textview34 = (TextView) findViewById(R.id.textview34);
		textview1 = (TextView) findViewById(R.id.textview1);
		ifrom1 = (EditText) findViewById(R.id.ifrom1);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		textview36 = (TextView) findViewById(R.id.textview36);
		
		linear109.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only an exactly empty string is rejected; input of just spaces is still
				// forwarded.
				if (!ifrom1.getText().toString().equals("")) {
					// Both the extra key and the fallback message text are obtained through
					// StringFogImpl.decrypt.
					i.putExtra(StringFogImpl.decrypt(""), ifrom1.getText().toString());
					i.setClass(getApplicationContext(), MultChartMainActivity.class);
					startActivity(i);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
				}
			}
		});
	}
	
	private void initializeLogic() {
		// The colors are opaque ARGB values, with FF as the alpha byte.
		AJCode.setRoundedRipple(linear48, 0, 0, 40, 40, 0xFFFFF176, 0, 0, 0);
		AJCode.setRoundedRipple(linear109, 20, 20, 20, 20, 0xFFFF80AB, 0, 0, 0);
		AJCode.setRoundedRipple(linear6, 20, 20, 20, 20, 0xFFE1BEE7, 8, 0xFF424242, 0);
		AdRequest adRequest = new AdRequest.Builder().build();
		// AdView.loadAd returns at once and the banner fills in when the request completes.
		adview1.loadAd(adRequest);
	}
	
}
