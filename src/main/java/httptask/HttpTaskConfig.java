/*
 * Static settings for HTTP tasks: a log configuration, a context and a task manager. The context
 * and manager stay null until assigned.
 */
package httptask;

import android.content.Context;

import java.util.ArrayList;

import log.LogConfig;
import manager.HttpTaskManager;

public final class HttpTaskConfig {

    public static final LogConfig logConfig = new LogConfig();
    public static Context context;
    public static HttpTaskManager taskManager;
    // Error messages that are not reported.
    public static final ArrayList ignoredMessages = new ArrayList();
}
