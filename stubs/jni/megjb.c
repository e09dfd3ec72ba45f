/* Stand-in for the native library libmegjb.so, which MyApplication loads:
   the Java side calls nothing in it. */
#include <jni.h>
