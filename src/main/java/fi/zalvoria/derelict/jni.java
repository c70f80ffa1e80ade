package fi.zalvoria.derelict;

/**
 * The native library loads when this class is first used.
 */
public class jni
{
   static { System.loadLibrary("hedelmaederelict"); }

   // Initialises native code
   public static native void init(int width, int height);

   // Deinit native code
   public static native void deinit();

   // Main game loop
   public static native int step(int horizontal);
}
