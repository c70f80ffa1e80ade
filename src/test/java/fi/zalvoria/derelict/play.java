/*
 * Runs the game without a screen on a 180 s track: one resize and frame, then a press at (x, 100)
 * and a frame for each comma-separated x in the touch property, then Back.
 */
package fi.zalvoria.derelict;

import android.view.MotionEvent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

// The start: the phone's part, touching the view at each x in -Dtouch
@RunWith(RobolectricTestRunner.class)
public class play {
	@Test
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
		derelict activity = Robolectric.buildActivity(derelict.class).setup().get();
		view v = activity.mView;
		v.onSurfaceChanged(null, v.getWidth(), v.getHeight());
		v.onDrawFrame(null);
		// An unset or empty property splits into one empty entry, which is skipped, so only the
		// first frame runs.
		for (String x : System.getProperty("touch", "").split(","))
			if (!x.isEmpty()) {
				v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, Float.parseFloat(x), 100, 0));
				v.onDrawFrame(null);
			}
		activity.onBackPressed();
	}
}
