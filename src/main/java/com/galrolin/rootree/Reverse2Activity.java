/*
 * Runs a drill where the screen shows a 1-based position number and the player builds the matching
 * entry of the 26-item alpha list by tapping buttons that each append a fixed string to
 * inputField. onCreate inflates the layout, initialize binds views and attaches listeners, and
 * initializeLogic fills alpha, picks the first target index and styles the views. The listeners
 * read alpha and random only when they fire, which is after onCreate has finished both steps. A
 * TextWatcher compares the whole field to alpha.get(random) on every change and, on a match, picks
 * a new index and runs two delayed feedback stages on the shared Timer. The hint button briefly
 * reveals the target, the sound button toggles a flag that gates the SoundPool chime, and
 * onDestroy releases the pool.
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

public class Reverse2Activity extends AppCompatActivity {
	
	/**
	 * One Timer runs every delayed task in this activity on its single background thread, which is
	 * why each task posts its view changes back through runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear33;
	private LinearLayout linear34;
	private AdView adview1;
	private LinearLayout linear35;
	private LinearLayout linear37;
	private Button hint;
	private TextView hintview;
	private Button sound;
	private TextView numberText;
	private TextView textview23;
	private EditText inputField;
	private LinearLayout linear38;
	private LinearLayout linear49;
	private LinearLayout linear50;
	private LinearLayout linear51;
	private LinearLayout linear52;
	private LinearLayout linear53;
	private LinearLayout linear54;
	private LinearLayout linear48;
	private Button button21;
	private Button button22;
	private Button button23;
	private Button button25;
	private Button button24;
	private LinearLayout linear55;
	private Button button26;
	private Button button27;
	private Button button28;
	private Button button29;
	private Button button30;
	private LinearLayout linear56;
	private Button button31;
	private Button button32;
	private Button button33;
	private Button button34;
	private Button button35;
	private LinearLayout linear57;
	private Button button36;
	private Button button37;
	private Button button38;
	private Button button39;
	private Button button40;
	private LinearLayout linear58;
	private Button button41;
	private Button button42;
	private Button button43;
	private Button button44;
	private Button button45;
	private LinearLayout linear59;
	private Button button46;
	private LinearLayout linear60;
	private LinearLayout linear61;
	private Button button48;
	
	/**
	 * Holds only the most recently scheduled task; each new schedule overwrites it, so it gives no
	 * handle on tasks scheduled earlier.
	 */
	private TimerTask time;
	private SoundPool soundPool;
	
	/**
	 * Current target index into alpha, kept as a double and cast to int for each lookup;
	 * numberText shows random + 1, so index 0 displays 1 and index 25 displays 26.
	 */
	private double random = 0;
	private double rig = 0;
	private double wron = 0;
	/**
	 * Flag where 1 means the chime plays on a correct answer and 0 means silence; initializeLogic
	 * sets it to 1 at start.
	 */
	private double soundOn = 0;
	/**
	 * Receives first the ID returned by SoundPool.load, then the stream ID returned by each play
	 * call.
	 */
	private double soundStreamId = 0;
	
	/**
	 * Answer list that the target index selects from; initializeLogic adds 26 entries, so position
	 * i on screen is entry i - 1.
	 */
	private ArrayList<String> alpha = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.reverse2);
		// Must run after setContentView, since findViewById only finds views in the inflated
		// reverse2 layout; initializeLogic then uses the fields bound here.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		adview1 = (AdView) findViewById(R.id.adview1);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		linear37 = (LinearLayout) findViewById(R.id.linear37);
		hint = (Button) findViewById(R.id.hint);
		hintview = (TextView) findViewById(R.id.hintview);
		sound = (Button) findViewById(R.id.sound);
		numberText = (TextView) findViewById(R.id.a);
		textview23 = (TextView) findViewById(R.id.textview23);
		inputField = (EditText) findViewById(R.id.b);
		linear38 = (LinearLayout) findViewById(R.id.linear38);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		linear50 = (LinearLayout) findViewById(R.id.linear50);
		linear51 = (LinearLayout) findViewById(R.id.linear51);
		linear52 = (LinearLayout) findViewById(R.id.linear52);
		linear53 = (LinearLayout) findViewById(R.id.linear53);
		linear54 = (LinearLayout) findViewById(R.id.linear54);
		linear48 = (LinearLayout) findViewById(R.id.linear48);
		button21 = (Button) findViewById(R.id.button21);
		button22 = (Button) findViewById(R.id.button22);
		button23 = (Button) findViewById(R.id.button23);
		button25 = (Button) findViewById(R.id.button25);
		button24 = (Button) findViewById(R.id.button24);
		linear55 = (LinearLayout) findViewById(R.id.linear55);
		button26 = (Button) findViewById(R.id.button26);
		button27 = (Button) findViewById(R.id.button27);
		button28 = (Button) findViewById(R.id.button28);
		button29 = (Button) findViewById(R.id.button29);
		button30 = (Button) findViewById(R.id.button30);
		linear56 = (LinearLayout) findViewById(R.id.linear56);
		button31 = (Button) findViewById(R.id.button31);
		button32 = (Button) findViewById(R.id.button32);
		button33 = (Button) findViewById(R.id.button33);
		button34 = (Button) findViewById(R.id.button34);
		button35 = (Button) findViewById(R.id.button35);
		linear57 = (LinearLayout) findViewById(R.id.linear57);
		button36 = (Button) findViewById(R.id.button36);
		button37 = (Button) findViewById(R.id.button37);
		button38 = (Button) findViewById(R.id.button38);
		button39 = (Button) findViewById(R.id.button39);
		button40 = (Button) findViewById(R.id.button40);
		linear58 = (LinearLayout) findViewById(R.id.linear58);
		button41 = (Button) findViewById(R.id.button41);
		button42 = (Button) findViewById(R.id.button42);
		button43 = (Button) findViewById(R.id.button43);
		button44 = (Button) findViewById(R.id.button44);
		button45 = (Button) findViewById(R.id.button45);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		button46 = (Button) findViewById(R.id.button46);
		linear60 = (LinearLayout) findViewById(R.id.linear60);
		linear61 = (LinearLayout) findViewById(R.id.linear61);
		button48 = (Button) findViewById(R.id.button48);
		
		hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shows the current target entry, then clears hintview 300 ms later on the UI
				// thread; a second tap inside that window schedules another clear, and each clear
				// empties the view whichever tap scheduled it.
				hintview.setText(alpha.get((int)(random)));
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
				// Flips the 1/0 flag and sets the button label to the text for the new state; the
				// flag is read only when a correct answer plays the chime.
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
				
				// Compares the whole field text, not only the newest character, so the field must
				// equal the target exactly; for example, with random at 2 the field must equal
				// alpha.get(2), and a wrong start keeps it from matching until the field is
				// cleared.
				if (_charSeq.toString().equals(alpha.get((int)(random)))) {
					// The next target is chosen at once, before any feedback runs, so for about
					// 400 ms the hint button already reveals the new entry while numberText still
					// shows the old number.
					random = SketchwareUtil.getRandom(0, 25);
					time = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// First feedback stage, 100 ms after the matching keystroke:
									// the field turns 0xFF8BC34A and gets a fixed string appended;
									// that setText re-enters onTextChanged, which now compares
									// against the new target.
									inputField.setTextColor(0xFF8BC34A);
									inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
									if (soundOn == 1) {
										// SoundPool.play arguments are sound ID 1, full left and
										// right volume, priority 1, no loop and normal rate.
										soundStreamId = soundPool.play(1, 1, 1, 1, 0, 1);
									}
									time = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// Second stage, 300 ms after the first and about 400
													// ms after the match: clearing the field re-enters
													// the watcher with empty text, then the colour
													// returns to 0xFFE91E63 and numberText shows the new
													// position.
													inputField.setText("");
													inputField.setTextColor(0xFFE91E63);
													numberText.setText(String.valueOf((long)(random + 1)));
												}
											});
										}
									};
									_timer.schedule(time, 300);
								}
							});
						}
					};
					_timer.schedule(time, 100);
				}
			}
			
			// Only onTextChanged acts; this callback and afterTextChanged are required by the
			// TextWatcher interface and do nothing.
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Buttons 21 through 46 each append one fixed string to inputField; because setText
		// replaces the whole text, every tap makes the watcher recheck the complete field against
		// the target.
		button21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button39.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button45.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button46.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				inputField.setText(inputField.getText().toString().concat(StringFogImpl.decrypt("")));
			}
		});
		
		button48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Empties the field so the player can start an entry over; the watcher then
				// compares empty text against the target.
				inputField.setText("");
			}
		});
	}
	
	private void initializeLogic() {
		// Requests and loads a banner ad into adview1 with a default AdRequest.
		AdRequest adRequest = new AdRequest.Builder().build();
		adview1.loadAd(adRequest);
		soundOn = 1;
		// Pool allows one stream at a time on the music audio stream, with quality argument 0.
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// Loads the raw resource next with priority 1 so a correct answer can play it.
		soundStreamId = soundPool.load(getApplicationContext(), R.raw.next, 1);
		// Entries are added in index order, so the order of these 26 calls fixes which entry each
		// displayed number refers to.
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
		// Picks the first target and shows it as a 1-based number, the same pairing the watcher
		// repeats after each correct answer.
		random = SketchwareUtil.getRandom(0, 25);
		numberText.setText(String.valueOf((long)(random + 1)));
		// Styles the key buttons through AJCode.setRoundedRipple with equal corner values, cycling
		// six fill colours in a repeating order by button number.
		AJCode.setRoundedRipple(button21, 20, 20, 20, 20, 0xFFFF80AB, 5, 0, 0);
		AJCode.setRoundedRipple(button22, 20, 20, 20, 20, 0xFFAED581, 5, 0, 0);
		AJCode.setRoundedRipple(button23, 20, 20, 20, 20, 0xFFFFF176, 5, 0, 0);
		AJCode.setRoundedRipple(button24, 20, 20, 20, 20, 0xFFB2EBF2, 5, 0, 0);
		AJCode.setRoundedRipple(button25, 20, 20, 20, 20, 0xFFE1BEE7, 5, 0, 0);
		AJCode.setRoundedRipple(button26, 20, 20, 20, 20, 0xFFBBDEFB, 5, 0, 0);
		AJCode.setRoundedRipple(button27, 20, 20, 20, 20, 0xFFFF80AB, 5, 0, 0);
		AJCode.setRoundedRipple(button28, 20, 20, 20, 20, 0xFFAED581, 5, 0, 0);
		AJCode.setRoundedRipple(button29, 20, 20, 20, 20, 0xFFFFF176, 5, 0, 0);
		AJCode.setRoundedRipple(button30, 20, 20, 20, 20, 0xFFB2EBF2, 5, 0, 0);
		AJCode.setRoundedRipple(button31, 20, 20, 20, 20, 0xFFE1BEE7, 5, 0, 0);
		AJCode.setRoundedRipple(button32, 20, 20, 20, 20, 0xFFBBDEFB, 5, 0, 0);
		AJCode.setRoundedRipple(button33, 20, 20, 20, 20, 0xFFFF80AB, 5, 0, 0);
		AJCode.setRoundedRipple(button34, 20, 20, 20, 20, 0xFFAED581, 5, 0, 0);
		AJCode.setRoundedRipple(button35, 20, 20, 20, 20, 0xFFFFF176, 5, 0, 0);
		AJCode.setRoundedRipple(button36, 20, 20, 20, 20, 0xFFB2EBF2, 5, 0, 0);
		AJCode.setRoundedRipple(button37, 20, 20, 20, 20, 0xFFE1BEE7, 5, 0, 0);
		AJCode.setRoundedRipple(button38, 20, 20, 20, 20, 0xFFBBDEFB, 5, 0, 0);
		AJCode.setRoundedRipple(button39, 20, 20, 20, 20, 0xFFFF80AB, 5, 0, 0);
		AJCode.setRoundedRipple(button40, 20, 20, 20, 20, 0xFFAED581, 5, 0, 0);
		AJCode.setRoundedRipple(button41, 20, 20, 20, 20, 0xFFFFF176, 5, 0, 0);
		AJCode.setRoundedRipple(button42, 20, 20, 20, 20, 0xFFB2EBF2, 5, 0, 0);
		AJCode.setRoundedRipple(button43, 20, 20, 20, 20, 0xFFE1BEE7, 5, 0, 0);
		AJCode.setRoundedRipple(button44, 20, 20, 20, 20, 0xFFBBDEFB, 5, 0, 0);
		AJCode.setRoundedRipple(button45, 20, 20, 20, 20, 0xFFFF80AB, 5, 0, 0);
		AJCode.setRoundedRipple(button46, 20, 20, 20, 20, 0xFFAED581, 5, 0, 0);
		AJCode.setRoundedRipple(button48, 20, 20, 20, 20, 0xFFFFF176, 5, 0, 0);
		// The same helper styles the panels and the round hint and sound buttons with their own
		// corner, fill and border settings.
		AJCode.setRoundedRipple(linear34, 0, 0, 40, 40, 0xFFFFF176, 0, 0, 0);
		AJCode.setRoundedRipple(hint, 135, 135, 135, 135, 0xFFFF80AB, 8, 0xFF424242, 0);
		AJCode.setRoundedRipple(sound, 135, 135, 135, 135, 0xFFAED581, 8, 0xFF424242, 0);
		// Starting text colour 0xFFE91E63 matches the colour the second feedback stage restores
		// after each correct answer.
		numberText.setTextColor(0xFFE91E63);
		inputField.setTextColor(0xFFE91E63);
		AJCode.setRoundedRipple(hintview, 20, 20, 20, 20, 0xFF424242, 5, 0, 0);
		AJCode.setRoundedRipple(linear35, 20, 20, 20, 20, 0xFFE1BEE7, 5, 0, 0);
		// Sets the hint button label to its fixed decrypted text.
		hint.setText(StringFogImpl.decrypt(""));
		// Sets black text on the hint and sound buttons and on buttons 21 through 31.
		hint.setTextColor(0xFF000000);
		sound.setTextColor(0xFF000000);
		button21.setTextColor(0xFF000000);
		button22.setTextColor(0xFF000000);
		button23.setTextColor(0xFF000000);
		button24.setTextColor(0xFF000000);
		button25.setTextColor(0xFF000000);
		button26.setTextColor(0xFF000000);
		button27.setTextColor(0xFF000000);
		button28.setTextColor(0xFF000000);
		button29.setTextColor(0xFF000000);
		button30.setTextColor(0xFF000000);
		button31.setTextColor(0xFF000000);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the sounds loaded into the pool once the activity is torn down; the pool cannot
		// play after this call.
		soundPool.release();
	}
	
}
