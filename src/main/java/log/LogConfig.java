/*
 * Holds a logging switch and a tag. logThrowable writes a stack trace at error level only when
 * enabled is true, and enabled is false on a new instance.
 */
package log;

import android.util.Log;

public final class LogConfig {

    public static final LogConfig DEFAULT = new LogConfig();

    public boolean enabled;
    public String tag;

    public final void logThrowable(Throwable throwable) {
        if (enabled) {
            Log.e(tag, Log.getStackTraceString(throwable));
        }
    }
}
