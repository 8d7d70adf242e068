// Calls through JNIEnv's function table, which cgo cannot make itself.
#include <jni.h>

static jmethodID refMethod;
static jfieldID refnumField;

void seqInit(JNIEnv *env) {
  jclass object = (*env)->FindClass(env, "go/Seq$Object");
  jclass ref = (*env)->FindClass(env, "go/Seq$Ref");
  refMethod = (*env)->GetMethodID(env, object, "ref", "()Lgo/Seq$Ref;");
  refnumField = (*env)->GetFieldID(env, ref, "refnum", "I");
}

jint refnum(JNIEnv *env, jobject o) {
  jobject ref = (*env)->CallObjectMethod(env, o, refMethod);
  return (*env)->GetIntField(env, ref, refnumField);
}

const char *stringChars(JNIEnv *env, jstring s) {
  return (*env)->GetStringUTFChars(env, s, NULL);
}

void releaseChars(JNIEnv *env, jstring s, const char *c) {
  (*env)->ReleaseStringUTFChars(env, s, c);
}

jstring newString(JNIEnv *env, const char *c) {
  return (*env)->NewStringUTF(env, c);
}

jbyteArray newBytes(JNIEnv *env, const jbyte *b, jsize n) {
  jbyteArray a = (*env)->NewByteArray(env, n);
  (*env)->SetByteArrayRegion(env, a, 0, n, b);
  return a;
}

jsize bytesLength(JNIEnv *env, jbyteArray a) {
  return (*env)->GetArrayLength(env, a);
}

void getBytes(JNIEnv *env, jbyteArray a, jsize n, jbyte *b) {
  (*env)->GetByteArrayRegion(env, a, 0, n, b);
}
