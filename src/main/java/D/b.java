package D;

import android.util.Log;

import httptask.HttpTaskConfig;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP logging interceptor's logger: each line goes to the Android log under the HTTP task tag.
 */
public final class b implements HttpLoggingInterceptor.Logger {

    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public final void log(String message) {
        Log.i(HttpTaskConfig.logConfig.tag, message);
    }
}
