package fi.zalvoria.derelict;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

// Main activity for the game
public class derelict extends Activity {

	// Thse flags are used for saving some info.
	// Reinit needed is set when the game activity has been through pause

	static boolean reinitneeded = false;
	/**
	 * These flags are static, so they outlive each activity instance, and onCreate resets only
	 * quitting.
	 */
	static boolean quitting = false;
	view mView;
	private PowerManager.WakeLock wl;
	boolean paused = false;

	@Override
	protected void onCreate(Bundle icicle) {
		// Since this creates the activity, reset the "quit" flag
		quitting = false;
		paused = false;
		apkfile.getInstance().setContext(this);
		audio.getInstance().setContext(this);
		audio.getInstance().init();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "derelict");

		super.onCreate(icicle);
		mView = new view(getApplication());
		setContentView(mView);

	}

	// Pause the game
	@Override
	protected void onPause() {
		super.onPause();
		wl.release();
		// After Back, deinit has already released the player before finish, so pausing
		// it here is skipped.
		if (!quitting) {
			audio.getInstance().pause();
		}
		mView.onPause();
		paused = true;
	}

	// Resume the game
	@Override
	protected void onResume() {
		super.onResume();
		wl.acquire();
		audio.getInstance().resume();
		mView.onResume();
		// The first onResume after onCreate follows no pause, so reinit is requested only when
		// returning from one.
		if (paused)
			reinitneeded = true;
		paused = false;
	}


	// Handle quitting when Back button is pressed
	public void onBackPressed() {
		quitting = true;
		reinitneeded = true;
		audio.getInstance().deinit();
		finish();

	}

	// Accessor for the reinitneeded flag
	public static boolean isReinitNeeded() {
		return reinitneeded;
	}

	// Accessor for quitting flag
	public static boolean isQuitting() {
		return quitting;
	}

	public void quit() {
		finish();
	}
}
