/*
 * Lets the user pick one of four entries in a spinner, then open either AdditionActivity or
 * SubtractionActivity with the chosen entry attached as a string extra. initializeLogic fills the
 * digit list, binds it to the spinner, preselects the second entry, styles the panels and loads a
 * banner ad. The click handlers wired in initialize map the spinner position back into that same
 * list. They read digit only when tapped, after both setup methods have run, so the list is
 * already full by then.
 */
package com.galrolin.rootree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class GetrangeAsActivity extends AppCompatActivity {
	
	private ScrollView vscroll1;
	private LinearLayout linear106;
	private LinearLayout linear48;
	private AdView adview1;
	private LinearLayout linear107;
	private LinearLayout linear108;
	private LinearLayout linear103;
	private TextView textview34;
	private TextView textview1;
	private Spinner spinner2;
	private LinearLayout linear109;
	private LinearLayout linear110;
	private TextView textview35;
	private TextView textview36;
	private TextView textview37;
	private TextView textview38;
	
	/**
	 * Backing list for the spinner. A spinner position is used directly as an index into this
	 * list, so the list order and the adapter order must match. It holds four entries once
	 * initializeLogic has run.
	 */
	private ArrayList<String> digit = new ArrayList<>();
	/**
	 * Shared by both handlers. A putExtra under a key already present replaces the earlier value,
	 * so each tap sends the entry selected at that moment.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.getrange_as);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear107 = (LinearLayout) findViewById(R.id.linear107);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		textview34 = (TextView) findViewById(R.id.textview34);
		textview1 = (TextView) findViewById(R.id.textview1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		textview35 = (TextView) findViewById(R.id.textview35);
		textview36 = (TextView) findViewById(R.id.textview36);
		textview37 = (TextView) findViewById(R.id.textview37);
		textview38 = (TextView) findViewById(R.id.textview38);
		
		linear109.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// getSelectedItemPosition returns an index from 0 to 3 here. For example, the
				// default selection of 1 sends digit.get(1), the second entry.
				i.putExtra(StringFogImpl.decrypt(""), digit.get(spinner2.getSelectedItemPosition()));
				i.setClass(getApplicationContext(), AdditionActivity.class);
				startActivity(i);
			}
		});
		
		linear110.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Puts the same extra as the addition handler; only the target activity differs.
				i.putExtra(StringFogImpl.decrypt(""), digit.get(spinner2.getSelectedItemPosition()));
				i.setClass(getApplicationContext(), SubtractionActivity.class);
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		digit.add(StringFogImpl.decrypt(""));
		digit.add(StringFogImpl.decrypt(""));
		digit.add(StringFogImpl.decrypt(""));
		digit.add(StringFogImpl.decrypt(""));
		// The ArrayAdapter wraps digit itself, so the spinner shows the list's strings in list
		// order, using the platform dropdown row layout.
		spinner2.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, digit));
		((ArrayAdapter)spinner2.getAdapter()).notifyDataSetChanged();
		// Preselects index 1, so a user who never opens the spinner still sends the second entry
		// rather than the first.
		spinner2.setSelection(1);
		AJCode.setRoundedRipple(linear48, 0, 0, 40, 40, 0xfffff176, 0, 0, 0);
		AJCode.setRoundedRipple(linear109, 20, 20, 20, 20, 0xffff80ab, 0, 0, 0);
		AJCode.setRoundedRipple(linear110, 20, 20, 20, 20, 0xffaed581, 0, 0, 0);
		AJCode.setRoundedRipple(linear107, 20, 20, 20, 20, 0xffe1bee7, 8, 0xff424242, 0);
		AJCode.setRoundedRipple(textview35, 20, 20, 20, 20, 0xfff8bbd0, 0, 0xff424242, 0);
		AJCode.setRoundedRipple(textview37, 20, 20, 20, 20, 0xffdcedc8, 0, 0xff424242, 0);
		// Builds a default AdRequest; loadAd fetches asynchronously into adview1.
		final AdRequest adRequest1= new AdRequest.Builder().build();
		
		 adview1.loadAd(adRequest1);
	}
	
	@Override
	public void onBackPressed() {
		// Back finishes this activity and returns to the screen that launched it.
		finish();
	}
}
