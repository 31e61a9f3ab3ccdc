/*
 * Stand-in for this product's own native libraries: gomobile's libgojni (behind phoenix.Phoenix)
 * and custom/Sample's libnative-lib, which hide the product's keys. It holds no key and decodes
 * nothing: each value is random, made once per process in the shape its callers read (hex text),
 * so calls return on this host; revertConfigBack always throws, and the signature check that
 * compares smphy with the app's certificate keeps failing. Built twice, once under each name.
 */
#include <jni.h>
#include <stdio.h>

#define KEY_BYTES 32

static char sample_b[2 * KEY_BYTES + 1], sample_c[2 * KEY_BYTES + 1], sample_e[2 * KEY_BYTES + 1];
static char smphy[2 * KEY_BYTES + 1], gabri[2 * KEY_BYTES + 1], thudde[2 * KEY_BYTES + 1];

static void random_hex(char *out) {
    unsigned char bytes[KEY_BYTES] = {0};
    FILE *urandom = fopen("/dev/urandom", "rb");
    if (urandom != NULL) {
        fread(bytes, 1, KEY_BYTES, urandom);
        fclose(urandom);
    }
    for (int i = 0; i < KEY_BYTES; i++) sprintf(out + 2 * i, "%02x", bytes[i]);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    char *values[] = {sample_b, sample_c, sample_e, smphy, gabri, thudde};
    for (int i = 0; i < 6; i++) random_hex(values[i]);
    return JNI_VERSION_1_6;
}

static jbyteArray hex_bytes(JNIEnv *env, const char *hex) {
    jbyteArray array = (*env)->NewByteArray(env, 2 * KEY_BYTES);
    (*env)->SetByteArrayRegion(env, array, 0, 2 * KEY_BYTES, (const jbyte *) hex);
    return array;
}

JNIEXPORT jstring JNICALL Java_com_garnobex_freevpn_custom_Sample_getSampleB(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, sample_b);
}

JNIEXPORT jstring JNICALL Java_com_garnobex_freevpn_custom_Sample_getSampleC(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, sample_c);
}

JNIEXPORT jstring JNICALL Java_com_garnobex_freevpn_custom_Sample_getSampleE(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, sample_e);
}

JNIEXPORT void JNICALL Java_phoenix_Phoenix__1init(JNIEnv *env, jclass phoenix) {}

JNIEXPORT jbyteArray JNICALL Java_phoenix_Phoenix_smphy(JNIEnv *env, jclass phoenix) {
    return hex_bytes(env, smphy);
}

JNIEXPORT jbyteArray JNICALL Java_phoenix_Phoenix_gabri(JNIEnv *env, jclass phoenix) {
    return hex_bytes(env, gabri);
}

JNIEXPORT jbyteArray JNICALL Java_phoenix_Phoenix_thudde(JNIEnv *env, jclass phoenix) {
    return hex_bytes(env, thudde);
}

JNIEXPORT jstring JNICALL Java_phoenix_Phoenix_revertConfigBack(JNIEnv *env, jclass phoenix, jstring config) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/Exception"), "no key on this host");
    return NULL;
}
