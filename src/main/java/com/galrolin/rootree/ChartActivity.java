/*
 * Builds a two-column table of consecutive whole numbers from min to max, pairing each with its
 * square or cube as chosen by a string extra of the launching intent, and shows it in a list with
 * a banner ad. initializeLogic parses the bounds, then fills the lists operands and results in
 * step, one map per row, and attaches the adapter. Listview1Adapter counts rows from the list it
 * is given but reads both lists by position, so the two lists must stay the same length. Two of
 * the four modes swap the lists, putting the power in the left column and the base on the right.
 */
package com.galrolin.rootree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChartActivity extends AppCompatActivity {
	/**
	 * min goes up by one for each row while the table is built, so after a full loop over
	 * whole-number bounds it holds max + 1 rather than the start value.
	 */
	private double min = 0;
	private double max = 0;
	private double repeatTime = 0;
    /**
     * Left-column values, one map per row under a single key; results holds the right-column
     * values at the same index.
     */
    private ArrayList<HashMap<String, Object>> operands = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> results = new ArrayList<>();
    private LinearLayout linear106;
    private LinearLayout linear48;
    private LinearLayout linear1;
    private LinearLayout linear103;
    private TextView textview34;
    private AdView adview1;
    private ListView listview1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart);
        initialize(savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
        linear106 = findViewById(R.id.linear106);
        linear48 = findViewById(R.id.linear48);
        linear1 = findViewById(R.id.linear1);
        linear103 = findViewById(R.id.linear103);
        textview34 = findViewById(R.id.textview34);
        adview1 = findViewById(R.id.adview1);
        listview1 = findViewById(R.id.listview1);
    }

    private void initializeLogic() {
        try {
            // Both bounds arrive as text in intent extras; a value that is not a number shows the
            // enter_number message and closes the activity before any row is built.
            min = Double.parseDouble(getIntent().getStringExtra(StringFogImpl.decrypt("")));
            max = Double.parseDouble(getIntent().getStringExtra(StringFogImpl.decrypt("")));
        }
        catch (NumberFormatException _e) {
            SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_number));
            finish();
            return;
        }
        // number of rows, both ends included
        repeatTime = max - (min - 1);
        // The mode extra is compared with four fixed strings in turn; the first and third branches
        // put the base in operands, the second and fourth put the power there, and if none match
        // no rows are added but the ad still loads.
        if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {

            textview34.setText(StringFogImpl.decrypt(""));
            for(int _repeat48 = 0; _repeat48 < (int)(repeatTime); _repeat48++) {
                HashMap<String, Object> numberRow = new HashMap<>();
                // Values are cast to long before becoming text, so fractions are dropped: min 2.5
                // gives the label "2" and its square 6.25 gives "6".
                numberRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min)));
                operands.add(numberRow);

                HashMap<String, Object> powerRow = new HashMap<>();
                powerRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min*min)));
                results.add(powerRow);
                min++;
                // Each pass replaces the adapter with a new one over operands, so once the loop
                // ends the list shows every row.
                listview1.setAdapter(new Listview1Adapter(operands));
                ((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
            }
        }

        else {
            if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {

                textview34.setText(StringFogImpl.decrypt(""));

                for(int _repeat62 = 0; _repeat62 < (int)(repeatTime); _repeat62++) {
                    HashMap<String, Object> numberRow = new HashMap<>();
                    numberRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min)));
                    results.add(numberRow);

                    HashMap<String, Object> powerRow = new HashMap<>();
                    powerRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min*min)));
                    // Swapped roles: the square goes to operands, the left column, and the base
                    // goes to results, so a row reads 9 on the left and 3 on the right.
                    operands.add(powerRow);
                    min++;
                    listview1.setAdapter(new Listview1Adapter(operands));
                    ((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
                }
            }
            else {
                if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {
                    textview34.setText(StringFogImpl.decrypt(""));

                    for(int _repeat77 = 0; _repeat77 < (int)(repeatTime); _repeat77++) {
                        HashMap<String, Object> numberRow = new HashMap<>();
                        numberRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min)));
                        operands.add(numberRow);

                        HashMap<String, Object> powerRow = new HashMap<>();
                        // Cube computed as min times its square; for min 4 the row shows 4 and 64.
                        powerRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min*(min*min))));
                        results.add(powerRow);
                        min++;
                        listview1.setAdapter(new Listview1Adapter(operands));
                        ((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
                    }
                }
                else {
                    if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {

                        textview34.setText(StringFogImpl.decrypt(""));

                        for(int _repeat91 = 0; _repeat91 < (int)(repeatTime); _repeat91++) {
                            HashMap<String, Object> numberRow = new HashMap<>();
                            numberRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min)));
                            results.add(numberRow);

                            HashMap<String, Object> powerRow = new HashMap<>();
                            powerRow.put(StringFogImpl.decrypt(""), String.valueOf((long)(min*(min*min))));
                            // Same cube, stored on the left with the base on the right, mirroring
                            // the second mode.
                            operands.add(powerRow);
                            min++;
                            listview1.setAdapter(new Listview1Adapter(operands));
                            ((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // Styles the header container; a default ad request is then built and loaded into the
        // banner after the table is ready.
        AJCode.setRoundedRipple(linear48, 0, 0, 40, 40, 0xFFFFF176, 0, 0, 0);
        AdRequest adrequest = new AdRequest.Builder().build();
        adview1.loadAd(adrequest);
    }


    /**
     * Adapter whose count and items come from the list passed in, while getView reads the
     * activity's operands and results directly by position.
     */
    public class Listview1Adapter extends BaseAdapter {

        ArrayList<HashMap<String, Object>> _data;
		
        public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public int getCount() {
            return _data.size();
        }

        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }

        @Override
        public long getItemId(int _index) {
            return _index;
        }

        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            // The inflater is fetched from the base context's system services by name and cast; a
            // row view passed in as _v is reused, and a new one is inflated only when it is null.
            LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(StringFogImpl.decrypt(""));
            View _view = _v;
            if (_view == null) {
                _view = _inflater.inflate(R.layout.chart_custom, null);
            }

            final LinearLayout linear1 = _view.findViewById(R.id.linear1);
            final TextView rootext = _view.findViewById(R.id.rootext);
            final TextView textview1 = _view.findViewById(R.id.textview1);
            final TextView power = _view.findViewById(R.id.power);
            final TextView textview2 = _view.findViewById(R.id.textview2);
            final TextView textview3 = _view.findViewById(R.id.textview3);


            // Left text comes from operands and right text from results at the same position, each
            // under its key, so both lists must hold a map for every position.
            textview1.setText(operands.get(_position).get(StringFogImpl.decrypt("")).toString());
            textview3.setText(results.get(_position).get(StringFogImpl.decrypt("")).toString());

            // The mode extra is tested again here; each match writes both labels, filling one and
            // blanking the other, so a recycled row never keeps a stale label.
            if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {
                power.setText(StringFogImpl.decrypt(""));
                rootext.setText("");
            }
            if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {
                power.setText("");
                rootext.setText(StringFogImpl.decrypt(""));
            }
            if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {
                power.setText(StringFogImpl.decrypt(""));
                rootext.setText("");
            }
            if (getIntent().getStringExtra(StringFogImpl.decrypt("")).equals(StringFogImpl.decrypt(""))) {
                power.setText("");
                rootext.setText(StringFogImpl.decrypt(""));
            }

            // Even positions get one fixed background color and odd positions another, so rows 0,
            // 2 and 4 match each other and alternate with rows 1, 3 and 5.
            if (_position%2==0) {
                AJCode.setRoundedRipple(linear1, 20, 20, 20, 20, 0xFFFFF176, 0, 0, 0);
            }
            else {
                AJCode.setRoundedRipple(linear1, 20, 20, 20, 20, 0xFFB2EBF2, 0, 0, 0);
            }

            return _view;
        }
    }
}
