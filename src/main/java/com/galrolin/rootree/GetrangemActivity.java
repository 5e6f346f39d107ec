/*
 * Collects two numeric ranges and hands them to one of three follow-up screens, or opens a chart
 * screen without any checks. The "from" pair is takemfrom1/takemfrom2 and the "to" pair is
 * takemto1/takemto2. onCreate inflates the layout, initialize binds the views and wires the click
 * panels, and initializeLogic styles the panels and requests a banner ad. Each of the three range
 * buttons checks the four fields for text, parses them as doubles, writes them as extras onto the
 * shared Intent i, and starts its Mtype activity.
 */
package com.galrolin.rootree;

import android.app.AlertDialog;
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

public class GetrangemActivity extends AppCompatActivity {
    
    private Timer _timer = new Timer();
    
    private ScrollView vscroll1;
    private LinearLayout linear20;
    private LinearLayout linear48;
    private AdView adview1;
    private LinearLayout linear12;
    private LinearLayout linear11;
    private LinearLayout linear50;
    private LinearLayout linear103;
    private TextView textview34;
    private TextView textview1;
    private EditText takemfrom1;
    private TextView textview3;
    private EditText takemfrom2;
    private TextView textview2;
    private EditText takemto1;
    private TextView textview4;
    private EditText takemto2;
    private LinearLayout linear60;
    private LinearLayout linear81;
    private LinearLayout linear107;
    private LinearLayout linear108;
    private TextView textview43;
    private TextView textview36;
    private TextView textview37;
    private TextView textview38;
    private TextView textview39;
    private TextView textview40;
    private TextView textview41;
    private TextView textview42;
    
    /**
     * A single Intent is reused by every click handler here. Its target class is reset on each
     * click, but extras stay on it between clicks, so a launch can carry keys put there by an
     * earlier click.
     */
    private Intent i = new Intent();
    private TimerTask time;
    /**
     * Created in initialize with this activity as its context.
     */
    private AlertDialog.Builder dialog;
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.getrangem);
        initialize(_savedInstanceState);
        initializeLogic();
    }
    
    /**
     * Binds each view field by id from R.layout.getrangem and attaches click listeners to the four
     * action panels linear60, linear81, linear107 and linear108.
     */
    private void initialize(Bundle _savedInstanceState) {
        vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
        linear20 = (LinearLayout) findViewById(R.id.linear20);
        linear48 = (LinearLayout) findViewById(R.id.linear48);
        adview1 = (AdView) findViewById(R.id.adview1);
        linear12 = (LinearLayout) findViewById(R.id.linear12);
        linear11 = (LinearLayout) findViewById(R.id.linear11);
        linear50 = (LinearLayout) findViewById(R.id.linear50);
        linear103 = (LinearLayout) findViewById(R.id.linear103);
        textview34 = (TextView) findViewById(R.id.textview34);
        textview1 = (TextView) findViewById(R.id.textview1);
        takemfrom1 = (EditText) findViewById(R.id.takemfrom1);
        textview3 = (TextView) findViewById(R.id.textview3);
        takemfrom2 = (EditText) findViewById(R.id.takemfrom2);
        textview2 = (TextView) findViewById(R.id.textview2);
        takemto1 = (EditText) findViewById(R.id.takemto1);
        textview4 = (TextView) findViewById(R.id.textview4);
        takemto2 = (EditText) findViewById(R.id.takemto2);
        linear60 = (LinearLayout) findViewById(R.id.linear60);
        linear81 = (LinearLayout) findViewById(R.id.linear81);
        linear107 = (LinearLayout) findViewById(R.id.linear107);
        linear108 = (LinearLayout) findViewById(R.id.linear108);
        textview43 = (TextView) findViewById(R.id.textview43);
        textview36 = (TextView) findViewById(R.id.textview36);
        textview37 = (TextView) findViewById(R.id.textview37);
        textview38 = (TextView) findViewById(R.id.textview38);
        textview39 = (TextView) findViewById(R.id.textview39);
        textview40 = (TextView) findViewById(R.id.textview40);
        textview41 = (TextView) findViewById(R.id.textview41);
        textview42 = (TextView) findViewById(R.id.textview42);
        dialog = new AlertDialog.Builder(this);
        
        // Launches Mtype1Activity. The fields are checked in the order takemfrom1, takemfrom2,
        // takemto1, takemto2, and only the first empty one produces a message, so the user fixes
        // one field per tap. The check tests length only, so a field holding just a space passes
        // here and is rejected later by parsing.
        linear60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (takemfrom1.getText().toString().length() == 0) {
                    SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                }
                else {
                    if (takemfrom2.getText().toString().length() == 0) {
                        SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                    }
                    else {
                        if (takemto1.getText().toString().length() == 0) {
                            SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                        }
                        else {
                            if (takemto2.getText().toString().length() == 0) {
                                SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                            }
                            else {
                                // The target is set before parsing, so a NumberFormatException
                                // leaves i pointing at Mtype1Activity but starts nothing.
                                i.setClass(getApplicationContext(), Mtype1Activity.class);
                                try {
                                    // Parsing happens inside the comparison, so this is where
                                    // non-numeric text fails. For example, "2" and "5" give 2.0 <
                                    // 5.0 and the first branch runs, while "5" and "2", or any NaN
                                    // operand, make the comparison false and the else branch runs.
                                    // Double.parseDouble trims surrounding whitespace and accepts
                                    // forms like "1e3", but a blank " " throws.
                                    if (Double.parseDouble(takemfrom1.getText().toString()) < Double.parseDouble(takemfrom2.getText().toString())) {
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom2.getText().toString());
                                    }
                                    else {
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom2.getText().toString());
                                    }
                                    // This is evaluated only after the from pair has already been
                                    // written to i. If a to field then fails to parse, the from
                                    // extras remain on the shared Intent for the next launch.
                                    if (Double.parseDouble(takemto1.getText().toString()) < Double.parseDouble(takemto2.getText().toString())) {
                                        i.putExtra(StringFogImpl.decrypt(""), takemto1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemto2.getText().toString());
                                    }
                                    else {
                                        i.putExtra(StringFogImpl.decrypt(""), takemto1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemto2.getText().toString());
                                    }
                                    startActivity(i);
                                }
                                catch (NumberFormatException _e) {
                                    SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_number));
                                }
                            }
                        }
                    }
                }
            }
        });
        
        // Launches Mtype2Activity. Validation, parsing and extras follow the same steps as the
        // linear60 handler; only the target class differs.
        linear81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (takemfrom1.getText().toString().length() == 0) {
                    SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                }
                else {
                    if (takemfrom2.getText().toString().length() == 0) {
                        SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                    }
                    else {
                        if (takemto1.getText().toString().length() == 0) {
                            SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                        }
                        else {
                            if (takemto2.getText().toString().length() == 0) {
                                SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                            }
                            else {
                                i.setClass(getApplicationContext(), Mtype2Activity.class);
                                try {
                                    if (Double.parseDouble(takemfrom1.getText().toString()) < Double.parseDouble(takemfrom2.getText().toString())) {
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom2.getText().toString());
                                    }
                                    else {
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom2.getText().toString());
                                    }
                                    if (Double.parseDouble(takemto1.getText().toString()) < Double.parseDouble(takemto2.getText().toString())) {
                                        i.putExtra(StringFogImpl.decrypt(""), takemto1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemto2.getText().toString());
                                    }
                                    else {
                                        i.putExtra(StringFogImpl.decrypt(""), takemto1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemto2.getText().toString());
                                    }
                                    startActivity(i);
                                }
                                catch (NumberFormatException _e) {
                                    SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_number));
                                }
                            }
                        }
                    }
                }
            }
        });
        
        // Launches Mtype3Activity with the same validation and extras as the other two range
        // handlers.
        linear107.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (takemfrom1.getText().toString().length() == 0) {
                    SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                }
                else {
                    if (takemfrom2.getText().toString().length() == 0) {
                        SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                    }
                    else {
                        if (takemto1.getText().toString().length() == 0) {
                            SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                        }
                        else {
                            if (takemto2.getText().toString().length() == 0) {
                                SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
                            }
                            else {
                                i.setClass(getApplicationContext(), Mtype3Activity.class);
                                try {
                                    if (Double.parseDouble(takemfrom1.getText().toString()) < Double.parseDouble(takemfrom2.getText().toString())) {
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom2.getText().toString());
                                    }
                                    else {
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemfrom2.getText().toString());
                                    }
                                    if (Double.parseDouble(takemto1.getText().toString()) < Double.parseDouble(takemto2.getText().toString())) {
                                        i.putExtra(StringFogImpl.decrypt(""), takemto1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemto2.getText().toString());
                                    }
                                    else {
                                        i.putExtra(StringFogImpl.decrypt(""), takemto1.getText().toString());
                                        i.putExtra(StringFogImpl.decrypt(""), takemto2.getText().toString());
                                    }
                                    startActivity(i);
                                }
                                catch (NumberFormatException _e) {
                                    SketchwareUtil.showMessage(getApplicationContext(), getString(R.string.enter_number));
                                }
                            }
                        }
                    }
                }
            }
        });
        
        // Starts MultChartRangeActivity without checking or parsing any field. Because it reuses
        // i, it also carries whatever extras earlier clicks on the range panels left on the
        // Intent.
        linear108.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                i.setClass(getApplicationContext(), MultChartRangeActivity.class);
                startActivity(i);
            }
        });
    }
    
    /**
     * Styles the panels and labels through AJCode.setRoundedRipple, then requests a banner ad.
     * This must run after initialize, because each call dereferences a bound view field that would
     * otherwise still be null.
     */
    private void initializeLogic() {
        AJCode.setRoundedRipple(linear48, 0, 0, 40, 40, 0xfffff176, 10, 0xfffff176, 0);
        AJCode.setRoundedRipple(linear60, 20, 20, 20, 20, 0xffff80ab, 0, 0, 0);
        AJCode.setRoundedRipple(linear81, 20, 20, 20, 20, 0xffaed581, 0, 0, 0);
        AJCode.setRoundedRipple(linear11, 20, 20, 20, 20, 0xffe1bee7, 0, 0, 0);
        AJCode.setRoundedRipple(linear12, 20, 20, 20, 20, 0xffe1bee7, 0, 0, 0);
        AJCode.setRoundedRipple(linear107, 20, 20, 20, 20, 0xffb2ebf2, 0, 0, 0);
        AJCode.setRoundedRipple(linear108, 20, 20, 20, 20, 0xfffff176, 0, 0, 0);
        AJCode.setRoundedRipple(textview43, 20, 20, 20, 20, 0xfff8bbd0, 0, 0xff424242, 0);
        AJCode.setRoundedRipple(textview37, 20, 20, 20, 20, 0xffdcedc8, 0, 0xff424242, 0);
        AJCode.setRoundedRipple(textview41, 20, 20, 20, 20, 0xfffff9c4, 0, 0xff424242, 0);
        AJCode.setRoundedRipple(textview39, 20, 20, 20, 20, 0xffe0f7fa, 0, 0xff424242, 0);
        // Builds a default AdRequest with no extra options and asks the AdView to load it; the
        // load completes asynchronously.
        adview1.loadAd(new AdRequest.Builder().build());
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends its background thread and anything scheduled on it, so it does
        // not outlive the activity.
        _timer.cancel();
    }
    
    @Override
    public void onBackPressed() {
        // Closes the screen with finish() directly instead of delegating to super.onBackPressed().
        finish();
    }
}
