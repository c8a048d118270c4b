/*
 * Creates Handlers for Kotlin callers.
 */
package web;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Makes the screen's handlers: MAIN_FACTORY on the main looper, IO_FACTORY on an "io" thread.
 */
public final class HandlerFactories implements Function0<Handler> {

    public static final HandlerFactories MAIN_FACTORY = new HandlerFactories(false);
    public static final HandlerFactories IO_FACTORY = new HandlerFactories(true);

    public final boolean io;

    public HandlerFactories(boolean io) {
        this.io = io;
    }

    @Override
    public final Handler invoke() {
        // MAIN_FACTORY returns a new Handler on the main looper with each call.
        if (!io) {
            return new Handler(Looper.getMainLooper());
        }
        // Each IO_FACTORY call starts its own thread named "io".
        HandlerThread thread = new HandlerThread("io");
        thread.start();
        // getLooper waits until the new thread has prepared its looper.
        return new Handler(thread.getLooper());
    }
}
