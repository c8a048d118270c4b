/*
 * Static holder for a log configuration with logging off by default.
 */
package prefs;

import log.LogConfig;

public final class SpUtils {

    public static final LogConfig logConfig = new LogConfig();
}
