/*
 * Installs a process-wide handler for uncaught exceptions. It starts DebugActivity in a fresh task
 * with the stack trace as an extra, then ends the process.
 */
package com.galrolin.rootree;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public class SketchApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread _thread, Throwable _throwable) {
				Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
				// NEW_TASK is required to start an activity from the application context, and
				// CLEAR_TASK drops the screens of the crashed task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra(StringFogImpl.decrypt(""), Log.getStackTraceString(_throwable));
				startActivity(intent);
				Process.killProcess(Process.myPid());
			}
		});
	}
}
