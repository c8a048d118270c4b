// Stand-in for Fresco's NativeCodeInitializer: init(context) sets up the native library loader with
// the system's loader when it isn't set up yet.
package com.facebook.imagepipeline.nativecode;

import android.content.Context;

import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;

public final class NativeCodeInitializer {

    public static void init(Context context) {
        if (!NativeLoader.isInitialized()) {
            NativeLoader.init(new SystemDelegate());
        }
    }
}
