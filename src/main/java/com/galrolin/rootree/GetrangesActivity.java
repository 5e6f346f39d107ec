/*
 * Collects a single numeric range from ifrom1 and ifrom2 and passes it on. It goes either to
 * StypeActivity after both values are parsed, or to ChartActivity after only an emptiness check.
 * Setup runs in the same order as in the two-range screen: inflate the layout, bind views and
 * listeners in initialize, then style the views and load an ad in initializeLogic. Both handlers
 * share the Intent i, so extras written by one click stay on it for later launches.
 */
package com.galrolin.rootree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class GetrangesActivity extends AppCompatActivity {
    
    private Timer _timer = new Timer();
    
    private ScrollView vscroll2;
    private LinearLayout linear106;
    private LinearLayout linear48;
    private AdView adview1;
    private LinearLayout linear6;
    private LinearLayout linear108;
    private LinearLayout linear103;
    private TextView textview34;
    private TextView textview1;
    private EditText ifrom1;
    private TextView textview3;
    private TextView textview2;
    private EditText ifrom2;
    private TextView textview4;
    private LinearLayout linear109;
    private LinearLayout linear107;
    private TextView textview41;
    private TextView textview36;
    private TextView textview39;
    private TextView textview40;
    
    private Intent i = new Intent();
    private TimerTask time;
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.getranges);
        // initialize must bind the view fields before initializeLogic dereferences them.
        initialize(_savedInstanceState);
        initializeLogic();
    }
    
    private void initialize(Bundle _savedInstanceState) {
        vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
        linear106 = (LinearLayout) findViewById(R.id.linear106);
        linear48 = (LinearLayout) findViewById(R.id.linear48);
        adview1 = (AdView) findViewById(R.id.adview1);
        linear6 = (LinearLayout) findViewById(R.id.linear6);
        linear108 = (LinearLayout) findViewById(R.id.linear108);
        linear103 = (LinearLayout) findViewById(R.id.linear103);
        textview34 = (TextView) findViewById(R.id.textview34);
        textview1 = (TextView) findViewById(R.id.textview1);
        ifrom1 = (EditText) findViewById(R.id.ifrom1);
        textview3 = (TextView) findViewById(R.id.textview3);
        textview2 = (TextView) findViewById(R.id.textview2);
        ifrom2 = (EditText) findViewById(R.id.ifrom2);
        textview4 = (TextView) findViewById(R.id.textview4);
        linear109 = (LinearLayout) findViewById(R.id.linear109);
        linear107 = (LinearLayout) findViewById(R.id.linear107);
        textview41 = (TextView) findViewById(R.id.textview41);
        textview36 = (TextView) findViewById(R.id.textview36);
        textview39 = (TextView) findViewById(R.id.textview39);
        textview40 = (TextView) findViewById(R.id.textview40);
        
        // Launches StypeActivity. ifrom1 is checked before ifrom2, and only the first empty field
        // reports a message. Only length is tested, so whitespace-only input passes here and then
        // fails in parseDouble.
        linear109.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (ifrom1.getText().toString().length() == 0) {
                    SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                }
                else {
                    if (ifrom2.getText().toString().length() == 0) {
                        SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                    }
                    else {
                        // The target class is set before parsing, so a failed parse leaves i aimed
                        // at StypeActivity without starting it.
                        i.setClass(getApplicationContext(), StypeActivity.class);
                        try {
                            // The comparison both parses the input and picks the branch. "3" and
                            // "8" run the first branch, while "8" and "3", or a NaN operand, run
                            // the else branch. Text like "abc" throws before any extra is put.
                            if (Double.parseDouble(ifrom1.getText().toString()) < Double.parseDouble(ifrom2.getText().toString())) {
                                i.putExtra(StringFogImpl.decrypt(""), ifrom1.getText().toString());
                                i.putExtra(StringFogImpl.decrypt(""), ifrom2.getText().toString());
                            }
                            else {
                                i.putExtra(StringFogImpl.decrypt(""), ifrom1.getText().toString());
                                i.putExtra(StringFogImpl.decrypt(""), ifrom2.getText().toString());
                            }
                            startActivity(i);
                        }
                        catch (NumberFormatException _e) {
                            SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_number));
                        }
                    }
                }
            }
        });
        
        // Launches ChartActivity with both raw strings plus one fixed extra. Unlike the Stype
        // handler, this one never parses the text, so non-numeric input reaches the chart screen.
        // One combined message covers either empty field.
        linear107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (ifrom1.getText().toString().equals("") || ifrom2.getText().toString().equals("")) {
                    SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                }
                else {
                    // The extras are written before setClass. The order does not matter, because
                    // both calls modify the same Intent before startActivity.
                    i.putExtra(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
                    i.putExtra(StringFogImpl.decrypt(""), ifrom1.getText().toString());
                    i.putExtra(StringFogImpl.decrypt(""), ifrom2.getText().toString());
                    i.setClass(getApplicationContext(), ChartActivity.class);
                    startActivity(i);
                }
            }
        });
    }
    
    /**
     * Runs after initialize because every call here uses a bound view field.
     */
    private void initializeLogic() {
        AJCode.setRoundedRipple(linear48, 0, 0, 40, 40, 0xfffff176, 0, 0, 0);
        AJCode.setRoundedRipple(linear109, 20, 20, 20, 20, 0xffff80ab, 0, 0, 0);
        AJCode.setRoundedRipple(linear6, 20, 20, 20, 20, 0xffe1bee7, 8, 0xff424242, 0);
        AJCode.setRoundedRipple(linear107, 20, 20, 20, 20, 0xfffff176, 0, 0, 0);
        AJCode.setRoundedRipple(textview41, 20, 20, 20, 20, 0xfff8bbd0, 0, 0xff424242, 0);
        AJCode.setRoundedRipple(textview39, 20, 20, 20, 20, 0xfffff9c4, 0, 0xff424242, 0);
        // Requests an ad with a default AdRequest; loading is asynchronous.
        adview1.loadAd(new AdRequest.Builder().build());
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends its thread so it does not outlive the activity.
        _timer.cancel();
    }
    
    @Override
    public void onBackPressed() {
        // Back closes this screen through finish() rather than through super.onBackPressed().
        finish();
    }
}
