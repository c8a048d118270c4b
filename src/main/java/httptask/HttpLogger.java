package httptask;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP logging interceptor's logger: each line goes to the Android log under the HTTP task tag.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public final int kind;

    public HttpLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void log(String message) {
        Log.i(HttpTaskConfig.logConfig.tag, message);
    }
}
