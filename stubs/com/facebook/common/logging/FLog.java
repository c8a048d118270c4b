// Stand-in for Fresco's FLog: writes to the Android log.
package com.facebook.common.logging;

import android.util.Log;

public final class FLog {

    public static void println(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
