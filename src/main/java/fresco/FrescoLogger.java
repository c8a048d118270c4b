/*
 * Static holder for a context and a log configuration. Logging is off and the tag is null until
 * they are set.
 */
package fresco;

import android.content.Context;

import log.LogConfig;

public final class FrescoLogger {

    public static Context context;
    public static final LogConfig logConfig = new LogConfig();
}
