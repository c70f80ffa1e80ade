/*
 * Plays the game's background music through one MediaPlayer held by a shared singleton. setContext
 * must be called before init, which looks up the raw resource and creates the player. play starts
 * playback and sets ready, so getPos reports the position. On completion the track is marked
 * finished and the player is released.
 */
package fi.zalvoria.derelict;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

// Music player class
public class audio implements MediaPlayer.OnCompletionListener {
	private static audio instance = new audio();
	private Context context = null;
	static boolean initialized = false;
	int soundID;
	MediaPlayer MusicPlayer = null;
	boolean finished = false;
	boolean ready = false;
	boolean paused = false;


	public void setContext(Context pContext) {
		context = pContext;
	}

	public static audio getInstance()
	{
		return instance;
	}


	public void init() {
		ready = false;
		try {
			// getIdentifier returns 0 when no raw resource has this name, and the player then
			// stays null.
			int resid = context.getResources().getIdentifier("derelict", "raw", "fi.zalvoria.derelict");
			if (resid == 0)
				Log.i("derelict","music resource not found");
			else {
				MusicPlayer = MediaPlayer.create(context, resid);
				if (MusicPlayer == null)
					Log.i("derelict", "failed to create music player");
				else
					MusicPlayer.setOnCompletionListener(this);

			}
		}
		catch (IllegalArgumentException e) {e.printStackTrace();}
		catch (IllegalStateException e) {e.printStackTrace();}

		// This is set even when creation fails, so isInitialized only tells that init ran.
		initialized = true;
	}

	/**
	 * Returns 0 until play has been called, and after the music has finished.
	 */
	public int getPos() {
		if (ready)
			return MusicPlayer.getCurrentPosition();
		else
			return 0;
	}

	public void play() {
		MusicPlayer.start();
		ready = true;
	}

	public void pause() {
		// This records whether music was playing, so resume restarts only a player that was
		// actually paused.
		paused = ready;
		if (ready)
			MusicPlayer.pause();
	}


	public void resume() {
		if (paused)
			MusicPlayer.start();
		paused = false;
	}

	public void stop() {
		MusicPlayer.stop();
	}

	public boolean isFinished() {
		return finished;
	}

	public void deinit() {
		// Once onCompletion has run, the track has ended, so only release is called.
		if (!finished)
			MusicPlayer.stop();
		MusicPlayer.release();
	}

	public void reset() {
		MusicPlayer.reset();
	}


	public void onCompletion(MediaPlayer mp) {
		finished = true;
		ready = false;
		MusicPlayer.release();
	}

	public static boolean isInitialized() {
		return initialized;
	}

}
