/*
 * Shows a menu of four tappable panels, each opening a different activity, and loads a banner ad.
 * onCreate inflates the getalchoice layout. initialize then binds the views and attaches the click
 * handlers. initializeLogic then styles the panels and labels with rounded ripple backgrounds and
 * requests the ad. This order matters because both the handlers and the styling use view fields
 * that initialize fills in. All four handlers share one Intent field and retarget it with setClass
 * before each launch.
 */
package com.galrolin.rootree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class GetalchoiceActivity extends AppCompatActivity {
	
	/**
	 * Created along with the activity and cancelled in onDestroy. A java.util.Timer starts its own
	 * thread when it is constructed.
	 */
	private Timer _timer = new Timer();
	
	private ScrollView vscroll1;
	private LinearLayout linear106;
	private LinearLayout linear48;
	private LinearLayout linear108;
	private LinearLayout linear103;
	private TextView textview34;
	private AdView adview1;
	private LinearLayout linear109;
	private LinearLayout linear110;
	private LinearLayout linear60;
	private LinearLayout linear81;
	private TextView textview35;
	private TextView textview36;
	private TextView textview37;
	private TextView textview38;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	private TimerTask time;
	
	/**
	 * One Intent is reused by every click handler. Each handler calls setClass first, which
	 * overwrites the previous target, so a tap always launches the activity that handler names.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize runs, because every findViewById call there
		// searches this content view and returns null when the id is not found in it.
		setContentView(R.layout.getalchoice);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		linear108 = (LinearLayout) findViewById(R.id.linear108);
		linear103 = (LinearLayout) findViewById(R.id.linear103);
		textview34 = (TextView) findViewById(R.id.textview34);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear109 = (LinearLayout) findViewById(R.id.linear109);
		linear110 = (LinearLayout) findViewById(R.id.linear110);
		linear60 = (LinearLayout) findViewById(R.id.linear60);
		linear81 = (LinearLayout) findViewById(R.id.linear81);
		textview35 = (TextView) findViewById(R.id.textview35);
		textview36 = (TextView) findViewById(R.id.textview36);
		textview37 = (TextView) findViewById(R.id.textview37);
		textview38 = (TextView) findViewById(R.id.textview38);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		
		// The panels map to destinations one to one. linear109 and linear110 open the two Straight
		// activities, and linear60 and linear81 open the two Reverse activities.
		linear109.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), Straight1Activity.class);
				startActivity(i);
			}
		});
		
		linear110.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), Straight2Activity.class);
				startActivity(i);
			}
		});
		
		linear60.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), Reverse1Activity.class);
				startActivity(i);
			}
		});
		
		linear81.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), Reverse2Activity.class);
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		AJCode.setRoundedRipple(linear48, 0, 0, 40, 40, 0xfffff176, 0, 0, 0);
		AJCode.setRoundedRipple(linear60, 135, 135, 135, 135, 0xffff80ab, 8, 0xff424242, 0);
		AJCode.setRoundedRipple(linear60, 135, 135, 135, 135, 0xffaed581, 8, 0xff424242, 0);
		AJCode.setRoundedRipple(linear109, 20, 20, 20, 20, 0xffff80ab, 0, 0, 0);
		AJCode.setRoundedRipple(linear110, 20, 20, 20, 20, 0xffaed581, 0, 0, 0);
		AJCode.setRoundedRipple(linear60, 20, 20, 20, 20, 0xfffff176, 0, 0, 0);
		AJCode.setRoundedRipple(linear81, 20, 20, 20, 20, 0xffb2ebf2, 0, 0, 0);
		AJCode.setRoundedRipple(textview35, 20, 20, 20, 20, 0xfff8bbd0, 0, 0xff424242, 0);
		AJCode.setRoundedRipple(textview37, 20, 20, 20, 20, 0xffdcedc8, 0, 0xff424242, 0);
		AJCode.setRoundedRipple(textview1, 20, 20, 20, 20, 0xfffff9c4, 0, 0xff424242, 0);
		AJCode.setRoundedRipple(textview3, 20, 20, 20, 20, 0xffe0f7fa, 0, 0xff424242, 0);
		// Builds a default AdRequest with nothing added to the builder. loadAd starts an
		// asynchronous fetch that fills adview1 when the ad arrives.
		final AdRequest adRequest1= new AdRequest.Builder().build();
		
		 adview1.loadAd(adRequest1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The thread of a plain new Timer() is not a daemon. Cancelling it here stops that thread
		// from running on after the activity is destroyed.
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// Back only finishes this activity, so it leaves the back stack and the screen that
		// launched it shows again.
		finish();
	}
}
