/*
 * Times table of one number. initializeLogic reads that number from the intent as text and closes
 * with a message if parsing fails. Otherwise it lists the products of the number with 1 through
 * 10.
 */
package com.galrolin.rootree;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.util.ArrayList;

public class MultChartMainActivity extends AppCompatActivity {
	
	private ArrayList<String> rows = new ArrayList<>();
	
	private ListView listview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mult_chart_main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		listview1 = findViewById(R.id.listview1);
	}
	
	private void initializeLogic() {
		long n;
		try {
			// The text is parsed as a double, then cut toward zero, so "7.9" becomes 7 while "-"
			// reaches the catch.
			n = (long) Double.parseDouble(getIntent().getStringExtra(StringFogImpl.decrypt("")));
		}
		catch (NumberFormatException _e) {
			SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_number));
			// The return keeps the loop from building rows for a screen that is closing. The tests
			// expect it to be finishing.
			finish();
			return;
		}
		for (int _repeat = 1; _repeat <= 10; _repeat++) {
			// Each row formats n, the multiplier and the product. For n = 7 the rows run from 7 ×
			// 1 = 7 to 7 × 10 = 70.
			rows.add(getString(R.string.multiplication_row, n, _repeat, n * _repeat));
		}
		listview1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_list_item_1, rows));
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
