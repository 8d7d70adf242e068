// Package main holds the JNI functions behind the native methods of go.bulletproofs.Bulletproofs.
package main

/*
#include <jni.h>
#include <stdlib.h>

void seqInit(JNIEnv *env);
jint refnum(JNIEnv *env, jobject o);
const char *stringChars(JNIEnv *env, jstring s);
void releaseChars(JNIEnv *env, jstring s, const char *c);
jstring newString(JNIEnv *env, const char *c);
jbyteArray newBytes(JNIEnv *env, const jbyte *b, jsize n);
jsize bytesLength(JNIEnv *env, jbyteArray a);
void getBytes(JNIEnv *env, jbyteArray a, jsize n, jbyte *b);
*/
import "C"

import (
	"sync"
	"unsafe"

	"bulletproofs/bulletproofs"
)

func main() {}

// values maps the refnum of a Java proxy to its Go value.
var (
	mu     sync.Mutex
	values = map[C.jint]interface{}{}
)

// value is the Go value behind the proxy this; a new refnum gets a zero value.
func value[T any](env *C.JNIEnv, this C.jobject) *T {
	n := C.refnum(env, this)
	mu.Lock()
	defer mu.Unlock()
	v, ok := values[n].(*T)
	if !ok {
		v = new(T)
		values[n] = v
	}
	return v
}

func goString(env *C.JNIEnv, s C.jstring) string {
	c := C.stringChars(env, s)
	defer C.releaseChars(env, s, c)
	return C.GoString(c)
}

func javaString(env *C.JNIEnv, s string) C.jstring {
	c := C.CString(s)
	defer C.free(unsafe.Pointer(c))
	return C.newString(env, c)
}

//export Java_go_bulletproofs_Bulletproofs_init
func Java_go_bulletproofs_Bulletproofs_init(env *C.JNIEnv, cls C.jclass) {
	C.seqInit(env)
}

//export Java_go_bulletproofs_Bulletproofs_setVecLength
func Java_go_bulletproofs_Bulletproofs_setVecLength(env *C.JNIEnv, cls C.jclass, v C.jlong) {
	bulletproofs.VecLength = int(v)
}

//export Java_go_bulletproofs_Bulletproofs_getVecLength
func Java_go_bulletproofs_Bulletproofs_getVecLength(env *C.JNIEnv, cls C.jclass) C.jlong {
	return C.jlong(bulletproofs.VecLength)
}

//export Java_go_bulletproofs_Bulletproofs_PadLeft
func Java_go_bulletproofs_Bulletproofs_PadLeft(env *C.JNIEnv, cls C.jclass, input, pad C.jstring, length C.jlong) C.jstring {
	return javaString(env, bulletproofs.PadLeft(goString(env, input), goString(env, pad), int(length)))
}

//export Java_go_bulletproofs_Bulletproofs_STRNot
func Java_go_bulletproofs_Bulletproofs_STRNot(env *C.JNIEnv, cls C.jclass, input C.jstring) C.jstring {
	return javaString(env, bulletproofs.STRNot(goString(env, input)))
}

//export Java_go_bulletproofs_Bulletproofs_00024Commitment_getEncValue
func Java_go_bulletproofs_Bulletproofs_00024Commitment_getEncValue(env *C.JNIEnv, this C.jobject) C.jbyteArray {
	b := value[bulletproofs.Commitment](env, this).EncValue
	if b == nil {
		return 0
	}
	var p *C.jbyte
	if len(b) > 0 {
		p = (*C.jbyte)(unsafe.Pointer(&b[0]))
	}
	return C.newBytes(env, p, C.jsize(len(b)))
}

//export Java_go_bulletproofs_Bulletproofs_00024Commitment_setEncValue
func Java_go_bulletproofs_Bulletproofs_00024Commitment_setEncValue(env *C.JNIEnv, this C.jobject, v C.jbyteArray) {
	var b []byte
	if v != 0 {
		b = make([]byte, C.bytesLength(env, v))
		if len(b) > 0 {
			C.getBytes(env, v, C.jsize(len(b)), (*C.jbyte)(unsafe.Pointer(&b[0])))
		}
	}
	value[bulletproofs.Commitment](env, this).EncValue = b
}

//export Java_go_bulletproofs_Bulletproofs_00024CryptoParams_getV
func Java_go_bulletproofs_Bulletproofs_00024CryptoParams_getV(env *C.JNIEnv, this C.jobject) C.jlong {
	return C.jlong(value[bulletproofs.CryptoParams](env, this).V)
}

//export Java_go_bulletproofs_Bulletproofs_00024CryptoParams_setV
func Java_go_bulletproofs_Bulletproofs_00024CryptoParams_setV(env *C.JNIEnv, this C.jobject, v C.jlong) {
	value[bulletproofs.CryptoParams](env, this).V = int(v)
}
