/*
 * Letter-number quiz: random is an index from 0 to 25 that picks the letter shown from alpha, and
 * number(random) is the answer, typed by appending digits from ten buttons. When the input equals
 * that number, a new index is drawn at once and two chained timer tasks follow. After 100 ms the
 * input turns green and the sound plays if on. After 300 ms more the input is cleared, turned pink
 * and the new letter shown. Subclasses change only getLayout and number.
 */
package com.galrolin.rootree;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/** Shows a letter; the answer is its number in the alphabet, typed on the number buttons. */
public class Straight1Activity extends AppCompatActivity {
	
	/**
	 * One Timer serves every delay. Its tasks run on the timer's own thread, so each posts its
	 * view changes through runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Index into alpha kept as a double. It is cast to int for lookups and passed to number()
	 * unchanged.
	 */
	private double random = 0;
	/**
	 * 1 means the match sound plays and 0 means silent; the value starts at 1.
	 */
	private double soundOn = 0;
	/**
	 * Holds first the sound ID returned by load, then the stream ID returned by each play. Neither
	 * value is read back.
	 */
	private double soundStreamId = 0;
	private ArrayList<String> alpha = new ArrayList<>();
	
	private LinearLayout linear34;
	private AdView adview1;
	private LinearLayout linear35;
	private Button hint;
	private TextView hintview;
	private Button sound;
	private TextView letterText;
	private EditText inputField;
	private Button button21;
	private Button button22;
	private Button button23;
	private Button button24;
	private Button button25;
	private Button button26;
	private Button button27;
	private Button button28;
	private Button button29;
	private Button button30;
	private Button button48;
	
	private TimerTask time;
	private SoundPool soundPool;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// getLayout runs before initialize, so a subclass layout must contain every id looked up
		// there. A missing id leaves a null field, and setting its listener throws.
		setContentView(getLayout());
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear34 = findViewById(R.id.linear34);
		adview1 = findViewById(R.id.adview1);
		linear35 = findViewById(R.id.linear35);
		hint = findViewById(R.id.hint);
		hintview = findViewById(R.id.hintview);
		sound = findViewById(R.id.sound);
		letterText = findViewById(R.id.a);
		inputField = findViewById(R.id.b);
		button21 = findViewById(R.id.button21);
		button22 = findViewById(R.id.button22);
		button23 = findViewById(R.id.button23);
		button24 = findViewById(R.id.button24);
		button25 = findViewById(R.id.button25);
		button26 = findViewById(R.id.button26);
		button27 = findViewById(R.id.button27);
		button28 = findViewById(R.id.button28);
		button29 = findViewById(R.id.button29);
		button30 = findViewById(R.id.button30);
		button48 = findViewById(R.id.button48);
		
		hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shows the number for the current index, so just after a match it already shows
				// the next letter's number. Each press schedules its own clear 300 ms later.
				hintview.setText(String.valueOf(number(random)));
				time = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hintview.setText("");
							}
						});
					}
				};
				_timer.schedule(time, 300);
			}
		});
		
		sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (soundOn == 1) {
					soundOn = 0;
					sound.setText(StringFogImpl.decrypt(""));
				}
				else {
					soundOn = 1;
					sound.setText(StringFogImpl.decrypt(""));
				}
			}
		});
		
		inputField.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				// The whole text is compared on every change, so a wrong digit already typed
				// blocks any match until the clear button empties the field. With 12 expected,
				// typing 1 then 2 matches, but 3, 1, 2 gives 312 and never matches.
				if (_charSeq.toString().equals(String.valueOf(number(random)))) {
					// The index changes before the letter does. For about 400 ms the old letter
					// stays on screen while matches and hints already use the new number. The
					// range 0 to 25 fits the 26 entries of alpha.
					random = SketchwareUtil.getRandom(0, 25);
					time = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									inputField.setTextColor(0xFF8BC34A);
									if (soundOn == 1) {
										// Arguments: sound ID 1, full volume on both channels,
										// priority 1, no loop, normal rate.
										soundStreamId = soundPool.play(1, 1, 1, 1, 0, 1);
									}
									time = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// Clearing fires onTextChanged with empty text,
													// which never equals a number, so no new round
													// starts. The new letter appears only here.
													inputField.setText("");
													inputField.setTextColor(0xFFE91E63);
													letterText.setText(alpha.get((int)random));
												}
											});
										}
									};
									_timer.schedule(time, 300);
								}
							});
						}
					};
					// 100 ms until green, then 300 ms more until the reset, about 400 ms in all.
					_timer.schedule(time, 100);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _charSeq) {
				
			}
		});
		
		// Array position is the digit each button types, from button21 typing 0 to button30 typing
		// 9. Each listener keeps its own final digit string.
		final Button[] digits = {button21, button22, button23, button24, button25, button26, button27, button28, button29, button30};
		for (int _digit = 0; _digit < digits.length; _digit++) {
			final String digit = String.valueOf(_digit);
			digits[_digit].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Appending through setText fires the watcher with the full new text.
					inputField.setText(inputField.getText().toString().concat(digit));
				}
			});
			AJCode.setRoundedRipple(digits[_digit], 20, 20, 20, 20, 0xFFB2EBF2, 5, 0, 0);
		}
		
		button48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText("");
			}
		});
	}
	
	private void initializeLogic() {
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adview1.loadAd(adRequest1);
		soundOn = 1;
		// Allows at most one stream at a time, on the music stream. The quality argument 0 is the
		// default.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundStreamId = soundPool.load(getApplicationContext(), R.raw.next, 1);
		// Twenty-six entries, one for each index getRandom(0, 25) can return. Entry i shows the
		// letter whose answer is number(i).
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		alpha.add(StringFogImpl.decrypt(""));
		random = SketchwareUtil.getRandom(0, 25);
		letterText.setText(alpha.get((int)random));
		letterText.setTextColor(0xFFE91E63);
		inputField.setTextColor(0xFFE91E63);
		AJCode.setRoundedRipple(button48, 20, 20, 20, 20, 0xFFFFF176, 5, 0, 0);
		AJCode.setRoundedRipple(linear34, 0, 0, 40, 40, 0xFFFFF176, 0, 0, 0);
		AJCode.setRoundedRipple(hint, 135, 135, 135, 135, 0xFFFF80AB, 8, 0xFF424242, 0);
		AJCode.setRoundedRipple(sound, 135, 135, 135, 135, 0xFFAED581, 8, 0xFF424242, 0);
		AJCode.setRoundedRipple(hintview, 20, 20, 20, 20, 0xFF424242, 5, 0, 0);
		AJCode.setRoundedRipple(linear35, 20, 20, 20, 20, 0xFFE1BEE7, 5, 0, 0);
	}
	
	protected int getLayout() {
		return R.layout.straight1;
	}
	
	/** The letter's number, counted from A. */
	protected long number(double _index) {
		// Index 0 gives 1 and 25 gives 26. Reverse1Activity instead maps 0 to 26 and 25 to 1.
		return (long)(_index + 1);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
