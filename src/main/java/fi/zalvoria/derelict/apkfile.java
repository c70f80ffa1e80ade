/*
 * Holds one eagerly created shared instance, returned by getInstance, that stores whatever Context
 * setContext is given.
 */
package fi.zalvoria.derelict;

import android.content.Context;

// Keeps the context for the native game
public class apkfile {
	private static apkfile instance = new apkfile();
	private Context context = null;

	public void setContext(Context pContext) {
		context = pContext;
	}

	public static apkfile getInstance()
	{
		return instance;
	}
}
