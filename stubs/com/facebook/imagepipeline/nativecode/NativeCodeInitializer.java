// Stand-in for Fresco's NativeCodeInitializer: sets up NativeLoader with the system loader.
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
