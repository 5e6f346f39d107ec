package com.galrolin.rootree;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** One question at a time: the answer typed in is told right or wrong, then the next question comes. */
public abstract class PracticeActivity extends AppCompatActivity {
	
	private TextView question;
	private EditText answer;
	private Button check;
	
	private long result = 0;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(getLayout());
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		question = findViewById(R.id.question);
		answer = findViewById(R.id.answer);
		check = findViewById(R.id.check);
		
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (answer.getText().toString().length() == 0) {
					SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_answer));
				}
				else {
					if (answer.getText().toString().equals(String.valueOf(result))) {
						SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.right));
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.wrong, result));
					}
					next();
				}
			}
		});
	}
	
	private void initializeLogic() {
		AJCode.setRoundedRipple(check, 20, 20, 20, 20, 0xFFFF80AB, 0, 0, 0);
		next();
	}
	
	private void next() {
		answer.setText("");
		result = ask(question);
	}
	
	/** A number the starting screen put in the intent as text. */
	protected int extra(String _key) {
		return (int) Double.parseDouble(getIntent().getStringExtra(_key));
	}
	
	/** A random number with as many digits as the starting screen chose (one where its choice holds no number). */
	protected long operand(String _key) {
		String digits = getIntent().getStringExtra(_key).replaceAll("\\D", "");
		int n = digits.length() == 0 ? 1 : Integer.parseInt(digits);
		return SketchwareUtil.getRandom((int) Math.pow(10, n - 1), (int) Math.pow(10, n) - 1);
	}
	
	protected abstract int getLayout();
	
	/** Shows a new question and returns its answer. */
	protected abstract long ask(TextView _question);
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
