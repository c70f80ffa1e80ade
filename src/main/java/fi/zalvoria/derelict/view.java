/*
 * GLSurfaceView that is its own renderer: touches set horizontal, and each frame passes it to
 * jni.step unless derelict is quitting. Every surface size change calls jni.init, preceded by
 * jni.deinit when derelict reports a reinit is needed.
 */
package fi.zalvoria.derelict;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Game view, whose renderer runs the native game
public class view extends GLSurfaceView implements GLSurfaceView.Renderer {
	int horizontal = 0;

	public view(Context context) {
		super(context);
		setRenderer(this);
	}

	// Steer with a finger on the left or right half
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any action but UP steers, with integer halving: at width 480, x 239 gives -1 and x 240
		// gives 1.
		horizontal = event.getAction() == MotionEvent.ACTION_UP ? 0 : event.getX() < getWidth() / 2 ? -1 : 1;
		return true;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		if (derelict.isReinitNeeded())
			jni.deinit();
		jni.init(width, height);
	}

	// No step after Back: the music player is gone
	public void onDrawFrame(GL10 gl) {
		if (!derelict.isQuitting())
			jni.step(horizontal);
	}
}
