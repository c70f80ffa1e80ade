/* Stand-in for the native game library, which is not here: init starts the music as the game
 * does; each call is reported on stderr. */
#include <jni.h>
#include <stdio.h>

void Java_fi_zalvoria_derelict_jni_init(JNIEnv *env, jclass c, jint width, jint height)
{
	jclass a = (*env)->FindClass(env, "fi/zalvoria/derelict/audio");
	jobject music = (*env)->CallStaticObjectMethod(env, a, (*env)->GetStaticMethodID(env, a, "getInstance", "()Lfi/zalvoria/derelict/audio;"));
	(*env)->CallVoidMethod(env, music, (*env)->GetMethodID(env, a, "play", "()V"));
	fprintf(stderr, "init %dx%d\n", width, height);
}

jint Java_fi_zalvoria_derelict_jni_step(JNIEnv *env, jclass c, jint horizontal)
{
	fprintf(stderr, "step %d\n", horizontal);
	return 0;
}

void Java_fi_zalvoria_derelict_jni_deinit(JNIEnv *env, jclass c)
{
	fprintf(stderr, "deinit\n");
}
