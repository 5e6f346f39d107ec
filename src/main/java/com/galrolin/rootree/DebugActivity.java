/*
 * Shows a dialog describing a crash report passed in the intent as one text extra. The first line
 * of the report is matched against exceptionTypes in order. The first match supplies the entry at
 * the same index in exceptionMessages, followed by the rest of that line, a separator and the full
 * report. With no match the full report is shown as is, and OK closes the activity.
 */
package com.galrolin.rootree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class DebugActivity extends Activity {

    /**
     * Parallel to exceptionMessages: index i in one array pairs with index i in the other, so both
     * must keep the same length and order.
     */
    private String[] exceptionTypes = { StringFogImpl.decrypt(""), StringFogImpl.decrypt(""), StringFogImpl.decrypt(""), StringFogImpl.decrypt(""),
    StringFogImpl.decrypt("") };

    private String[] exceptionMessages = { StringFogImpl.decrypt(""), StringFogImpl.decrypt(""), StringFogImpl.decrypt(""), StringFogImpl.decrypt(""),
    StringFogImpl.decrypt("") };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String msg = "";

        Intent intent = getIntent();
        if (intent != null) {
            String error = intent.getStringExtra(StringFogImpl.decrypt(""));
            String[] errors = error.split("\n");

            try {
                for (int i = 0; i < exceptionTypes.length; i++) {
                    if (errors[0].contains(exceptionTypes[i])) {
                        msg = exceptionMessages[i];

                        // Index of the text just after the matched type name; for a first line
                        // "XError: bad input" and the type "XError" it is 0 + 6 = 6, so ": bad
                        // input" is appended.
                        int index = errors[0].indexOf(exceptionTypes[i])
                                + exceptionTypes[i].length();
                        msg += errors[0].substring(index, errors[0].length());
                        msg += StringFogImpl.decrypt("");
                        msg += error;
                        break;

                    }
                }
                if (msg.isEmpty()) {
                    msg = error;
                }

            } catch (Exception e) {
                // If the matching throws, a separator and its stack trace are appended so the
                // dialog still shows a message.
                msg += StringFogImpl.decrypt("");
                msg += Log.getStackTraceString(e);
            }

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringFogImpl.decrypt(""));
        builder.setMessage(msg);
        builder.setPositiveButton(StringFogImpl.decrypt(""),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
