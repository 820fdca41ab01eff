/* Stand-in for the reader's native library totvsbio_<device>, for device "stub". */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static int iAuthType;

static jstring Read(JNIEnv *env, const char *sJob) {
	char sResult[256];
	const char *sFinger = getenv("TOTVSBIO_FINGER");
	snprintf(sResult, sizeof sResult, "%s auth=%d finger=%s", sJob, iAuthType, sFinger ? sFinger : "");
	return (*env)->NewStringUTF(env, sResult);
}

JNIEXPORT void JNICALL Java_TotvsBioApplet_FK_1SetAuthType(JNIEnv *env, jclass c, jint iValue) {
	iAuthType = iValue;
}

JNIEXPORT jstring JNICALL Java_TotvsBioApplet_FK_1Capture(JNIEnv *env, jclass c) {
	return Read(env, "capture");
}

JNIEXPORT jstring JNICALL Java_TotvsBioApplet_FK_1VerifyServer(JNIEnv *env, jclass c) {
	return Read(env, "server");
}
