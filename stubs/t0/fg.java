// Stand-in for Fresco's FLog (renamed t0.fg here): writes to the Android log.
package t0;

import android.util.Log;

public final class fg {

    public static void fg(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
