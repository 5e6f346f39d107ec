/*
 * Shows a two-button dialog as soon as the activity is created, with its title, message and button
 * labels taken from decrypted strings. The positive button fills the shared intent with a
 * decrypted action and URI, launches it and closes the activity. The negative button only closes
 * it, and so does the back key.
 */
package com.galrolin.rootree;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class BuypaidActivity extends AppCompatActivity {

    private LinearLayout linear1;

    private Intent i = new Intent();
    private ObjectAnimator animation = new ObjectAnimator();
    private AlertDialog.Builder Dialogue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buypaid);
        initialize(savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
        linear1 = (LinearLayout) findViewById(R.id.linear1);
        // The builder is bound to this activity and kept in a field so initializeLogic can
        // configure it, so initialize must run first or Dialogue is still null.
        Dialogue = new AlertDialog.Builder(this);
        linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
            }
        });
    }

    private void initializeLogic() {
        Dialogue.setTitle(StringFogImpl.decrypt(""));
        Dialogue.setMessage(StringFogImpl.decrypt(""));
        Dialogue.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface _dialog, int _which) {
                // The intent field is reused, so its action and data are set just before the
                // launch; finish afterwards removes this screen from the back stack.
                i.setAction(StringFogImpl.decrypt(""));
                i.setData(Uri.parse(StringFogImpl.decrypt("")));
                startActivity(i);
                finish();
            }
        });
        Dialogue.setNegativeButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface _dialog, int _which) {
                finish();
            }
        });
        Dialogue.create().show();
    }


    /**
     * Back closes the activity directly instead of relying on the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
