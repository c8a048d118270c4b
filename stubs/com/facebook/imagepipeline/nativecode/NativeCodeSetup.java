// Stand-in for Fresco's NativeCodeSetup: whether the pipeline uses its native code.
package com.facebook.imagepipeline.nativecode;

public final class NativeCodeSetup {

    public static boolean sUseNativeCode;
}
