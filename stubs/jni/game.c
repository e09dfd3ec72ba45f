/* Stand-in for the game's native library libgame.so: each function that the
   Java side calls writes its own name through android.util.Log under the tag "game". */
#include <jni.h>

static void say(JNIEnv *env, const char *name) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_com_elvario_LanlingKing_service_PayService_sendSuccess(JNIEnv *env, jclass c) {
	say(env, "sendSuccess");
}

JNIEXPORT void JNICALL Java_com_elvario_LanlingKing_service_PayService_sendFail(JNIEnv *env, jclass c) {
	say(env, "sendFail");
}

JNIEXPORT void JNICALL Java_com_elvario_LanlingKing_service_PayService_resumeSound(JNIEnv *env, jclass c) {
	say(env, "resumeSound");
}
