// Stand-in for Fresco's FLogDefaultLoggingDelegate: isLoggable tells if a level is logged.
package com.facebook.common.logging;

import android.util.Log;

public final class FLogDefaultLoggingDelegate {

    public static final FLogDefaultLoggingDelegate sInstance = new FLogDefaultLoggingDelegate();

    public final boolean isLoggable(int level) {
        return level >= Log.WARN;
    }
}
