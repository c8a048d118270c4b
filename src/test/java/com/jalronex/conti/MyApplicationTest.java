/*
 * Checks what the application Robolectric creates has set up before any test runs. It must
 * register itself as MyApplication.instance and start Fresco and its native loader with a pipeline
 * built from this context. It must also create the HTTP task manager and fill HttpTaskConfig with
 * the context, the manager, a log tag and the ignored messages.
 */
package com.jalronex.conti;

import static org.junit.Assert.*;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.soloader.nativeloader.NativeLoader;

import httptask.HttpTaskConfig;
import manager.HttpTaskManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsImagePipelineTaskManagerAndHttpConfig() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        // The stub ImagePipelineConfig keeps its Builder, so the context given at start-up can be
        // reached here.
        assertSame(app, ImagePipelineFactory.sInstance.config.builder.context);
        assertTrue(Fresco.sIsInitialized);
        assertTrue(NativeLoader.isInitialized());
        assertNotNull(HttpTaskManager.instance);
        assertSame(app, HttpTaskConfig.context);
        assertNotNull(HttpTaskConfig.taskManager);
        assertEquals("[HttpTask]", HttpTaskConfig.logConfig.tag);
        assertTrue(HttpTaskConfig.ignoredMessages.contains("Connection reset"));
    }
}
