/*
 * Runs once at process start to set up app-wide singletons. It switches off the default and
 * preferences loggers, sets up the HTTP task configuration, and prepares an OkHttp builder whose
 * logging follows the default log flag. It then builds and installs the Fresco image pipeline in a
 * fixed order: pipeline config, the initialized flag, native library loading, the shared
 * ImagePipelineFactory, and last the drawee controller builder supplier shared by Fresco and
 * SimpleDraweeView. Other classes reach the application through the static instance field, which
 * is set before any other setup step.
 */
package com.jalronex.conti;

import httptask.HttpLogger;

import E.i_2;

import X1.h_2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.logging.FLog;
import com.facebook.common.logging.FLogDefaultLoggingDelegate;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.facebook.imagepipeline.nativecode.NativeCodeSetup;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;
import com.quaderex.accent.R;

import kotlin.text.StringsKt;

import fresco.FrescoLogger;

import https.HttpsUtils;

import httptask.HttpTaskConfig;

import log.LogConfig;

import manager.HttpTaskManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.SpUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class MyApplication extends Application {

    /**
     * Assigned at the start of onCreate, so it stays null until the application object has been
     * created and that method has begun.
     */
    public static MyApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        LogConfig defaultLogConfig = LogConfig.DEFAULT;
        // This assignment matters further down: logEnabled is read from this same config
        // afterwards, so HTTP logging starts switched off.
        defaultLogConfig.enabled = false;
        getSharedPreferences("P_nanako", Context.MODE_PRIVATE);
        new h_2();
        LogConfig spLogConfig = SpUtils.logConfig;
        spLogConfig.tag = "[Sp]";
        spLogConfig.enabled = false;

        getString(R.string.ignore_message);
        getString(R.string.newtask_message);

        // Read once, after the config was disabled above, so it is false here. The HttpTask logger
        // is therefore disabled and the interceptor below gets Level.NONE rather than BODY.
        boolean logEnabled = defaultLogConfig.enabled;
        HttpTaskManager taskManager = new HttpTaskManager();
        new h_2();
        // Double-checked locking creates the shared HttpTaskManager.instance at most once per
        // process. HttpTaskConfig.taskManager below is given the separate taskManager created just
        // above, not this singleton.
        if (HttpTaskManager.instance == null) {
            synchronized (HttpTaskManager.class) {
                if (HttpTaskManager.instance == null) {
                    HttpTaskManager manager = new HttpTaskManager();
                    new LinkedHashMap<>();
                    HttpTaskManager.instance = manager;
                }
            }
        }

        LogConfig httpLogConfig = HttpTaskConfig.logConfig;
        httpLogConfig.tag = "[HttpTask]";
        httpLogConfig.enabled = logEnabled;
        HttpTaskConfig.context = this;
        HttpTaskConfig.taskManager = taskManager;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(9));
        // BODY would log request and response bodies and NONE logs nothing; with logEnabled false
        // the result here is NONE.
        loggingInterceptor.setLevel(logEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.interceptors().add(loggingInterceptor);
        // One value serves all three timeouts, so connect, read and write each get 30 seconds.
        long timeout = 30;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(timeout, unit);
        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);
        try {
            if (StringsKt.startsWith("", "https", false)) {
                if (!TextUtils.isEmpty("")) {
                    InputStream stream = getAssets().open("");
                    HttpsUtils.setCertificates(builder, stream);
                }
            }
        } catch (Exception e) {
            // A failure while opening or applying certificates is only printed and logged, and
            // startup continues with the builder as it stands.
            e.printStackTrace();
            HttpTaskConfig.logConfig.logThrowable(e);
        }
        new OkHttpClient(builder);
        new h_2();

        ArrayList ignoredMessages = HttpTaskConfig.ignoredMessages;
        // Appends two connection-failure message texts to the shared
        // HttpTaskConfig.ignoredMessages list.
        ignoredMessages.add("Failed to connect to");
        ignoredMessages.add("Connection reset");

        FrescoLogger.context = this;
        LogConfig frescoLogConfig = FrescoLogger.logConfig;
        frescoLogConfig.tag = "[fresco]";

        NoOpMemoryTrimmableRegistry registry = NoOpMemoryTrimmableRegistry.getInstance();

        // Image downloads use the platform's default certificate and hostname checks.
        OkHttpClient.Builder frescoClientBuilder = new OkHttpClient.Builder();
        OkHttpClient frescoClient = new OkHttpClient(frescoClientBuilder);

        ImagePipelineConfig.Builder pipelineBuilder = new ImagePipelineConfig.Builder(this);
        // Image requests go through this separate client, built from a fresh builder, so none of
        // the logging interceptor or timeouts from the HTTP task builder above apply to it.
        pipelineBuilder.mNetworkFetcher = new OkHttpNetworkFetcher(frescoClient);
        pipelineBuilder.ix = true;
        pipelineBuilder.mBitmapMemoryCacheParamsSupplier = new com.facebook.soloader.o_2(this);
        DiskCacheConfig.Builder diskCacheBuilder = new DiskCacheConfig.Builder(this);
        File cacheDir = getCacheDir();
        // The base directory supplier is given the app's cache directory, and the nested directory
        // name set next sits under it.
        diskCacheBuilder.mBaseDirectoryPathSupplier = new i_2(cacheDir);
        diskCacheBuilder.mBaseDirectoryName = "com/image/frescoage/fresco";
        // The limits halve as free disk space shrinks: 268435456 bytes normally, 134217728 on low
        // disk space and 67108864 on very low disk space.
        diskCacheBuilder.mMaxCacheSize = 268435456L;
        diskCacheBuilder.mMaxCacheSizeOnLowDiskSpace = 134217728L;
        diskCacheBuilder.mMaxCacheSizeOnVeryLowDiskSpace = 67108864L;
        pipelineBuilder.mMainDiskCacheConfig = new DiskCacheConfig(diskCacheBuilder);
        pipelineBuilder.mMemoryTrimmableRegistry = registry;
        pipelineBuilder.b = true;
        ImagePipelineConfig pipelineConfig = new ImagePipelineConfig(pipelineBuilder);

        FrescoSystrace.isTracing();
        // Only the flag is set here; if it is already true, the code logs a warning at level 5
        // (Android's WARN level) and carries on.
        if (Fresco.sIsInitialized) {
            if (FLogDefaultLoggingDelegate.sInstance.isLoggable(5)) {
                FLog.println(5, Fresco.class.getSimpleName(),
                        "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            }
        } else {
            Fresco.sIsInitialized = true;
        }
        // Switches on Fresco's native code use; the block below then makes sure NativeLoader is
        // initialized.
        NativeCodeSetup.sUseNativeCode = true;

        boolean nativeLoaderInitialized = true;
        // Reads NativeLoader's initialized state under the class lock; initialization is attempted
        // only when it is not yet set.
        synchronized (NativeLoader.class) {
            if (!NativeLoader.isInitialized()) {
                nativeLoaderInitialized = false;
            }
        }
        if (!nativeLoaderInitialized) {
            FrescoSystrace.isTracing();
            try {
                // Falls back to the system loader when the native code initializer cannot be invoked.
                try {
                    // The null receiver means init is invoked as a static method taking this
                    // Context.
                    NativeCodeInitializer.class.getMethod("init", Context.class).invoke(null, this);
                } catch (IllegalAccessException e) {
                    NativeLoader.init(new SystemDelegate());
                } catch (InvocationTargetException e) {
                    NativeLoader.init(new SystemDelegate());
                } catch (NoSuchMethodException e) {
                    NativeLoader.init(new SystemDelegate());
                }
            } finally {
                FrescoSystrace.isTracing();
            }
        }

        Context applicationContext = getApplicationContext();
        // Unlike the Fresco flag above, an existing factory is replaced, not kept; when one is
        // already present, a warning is logged first.
        synchronized (ImagePipelineFactory.class) {
            if (ImagePipelineFactory.sInstance != null && FLogDefaultLoggingDelegate.sInstance.isLoggable(5)) {
                FLog.println(5, ImagePipelineFactory.class.getSimpleName(),
                        "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
            }
            ImagePipelineFactory.sInstance = new ImagePipelineFactory(pipelineConfig);
        }
        FrescoSystrace.isTracing();
        // Built last, once ImagePipelineFactory.sInstance holds the new pipeline; the same
        // supplier object is stored on both Fresco and SimpleDraweeView.
        SimpleDraweeView.sDraweeControllerBuilderSupplier = Fresco.sDraweeControllerBuilderSupplier = new PipelineDraweeControllerBuilderSupplier(applicationContext);
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
    }
}
