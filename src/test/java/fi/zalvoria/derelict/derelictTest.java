/*
 * Robolectric tests that launch the derelict activity and check its content view, touch steering,
 * pause and resume, Back handling and music through the audio singleton's MusicPlayer. Every test
 * starts from launch, which gives all media sources a fixed fake length and sets the static
 * derelict.reinitneeded to false. That reset lets pauseAndResume expect no reinit before its
 * pause.
 */
package fi.zalvoria.derelict;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class derelictTest {
	ActivityController<derelict> controller;
	derelict activity;
	audio music = audio.getInstance();

	@Before
	public void launch() {
		// Each source reports a 1000 ms duration, which musicPlaysAndFinishes relies on: still
		// playing at 400 ms and finished by 1100 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		derelict.reinitneeded = false;
		controller = Robolectric.buildActivity(derelict.class).setup();
		activity = controller.get();
	}

	/**
	 * Dispatches a touch at (x, 0) with the given action and returns the steering value the view
	 * then holds.
	 */
	int touch(int action, int x) {
		activity.mView.dispatchTouchEvent(obtain(0, 0, action, x, 0, 0));
		return activity.mView.horizontal;
	}

	@Test
	public void launchShowsGameWithMusic() {
		assertSame(activity.mView, shadowOf(activity).getContentView());
		assertEquals(activity.getResources().getIdentifier("derelict", "raw", "fi.zalvoria.derelict"), shadowOf(music.MusicPlayer).getSourceResId());
	}

	@Test
	public void gameLoopSteers() {
		view v = activity.mView;
		// These x values sit on either side of the integer midpoint, and the MOVE case shows that
		// moves steer as well as presses.
		assertEquals(-1, touch(ACTION_DOWN, v.getWidth() / 2 - 1));
		assertEquals(1, touch(ACTION_MOVE, v.getWidth() / 2));
		assertEquals(0, touch(ACTION_UP, 0));
		// Drives one resize and one frame directly on the test thread with a null GL, which the
		// renderer never reads.
		v.onSurfaceChanged(null, v.getWidth(), v.getHeight());
		v.onDrawFrame(null);
	}

	@Test
	public void pauseAndResume() {
		music.play();
		assertFalse(derelict.isReinitNeeded());
		controller.pause();
		assertFalse(music.MusicPlayer.isPlaying());
		controller.resume();
		assertTrue(music.MusicPlayer.isPlaying());
		assertTrue(derelict.isReinitNeeded());
	}

	@Test
	public void backQuits() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertTrue(derelict.isQuitting());
		// Back must also release the player, leaving it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music.MusicPlayer).getState());
	}

	@Test
	public void musicPlaysAndFinishes() {
		music.play();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(music.MusicPlayer.isPlaying());
		assertEquals(400, music.getPos());
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
		assertTrue(music.isFinished());
	}
}
