package com.jalronex.conti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.soloader.nativeloader.NativeLoader;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import httptask.HttpTaskConfig;
import https.HttpsUtils;
import manager.HttpTaskManager;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private static final String CERTIFICATE = "-----BEGIN CERTIFICATE-----\nMIIBNTCB3aADAgECAghHy/FzpWQiyTAKBggqhkjOPQQDAjAPMQ0wCwYDVQQDEwR0\nZXN0MCAXDTI2MTIxNjIzNDMzNFoYDzIxMjYxMTIyMjM0MzM0WjAPMQ0wCwYDVQQD\nEwR0ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEvrkebSrUnmvyaLJ+oXdt\nUg38xovKAw1ownmSaoSI5in987/jA4FZf8TLTX4IcI7iyuxtRuo5nY+2I9Zg87bR\nZKMhMB8wHQYDVR0OBBYEFAaYRYiRMN835MJiWwqR/y8CoX08MAoGCCqGSM49BAMC\nA0cAMEQCIEsJssreqa/4YUPqMCPSXvTOIYUdOOHZufieoi3hGmCLAiB9ZVMgGFFA\njqLS0f7NcNq2wevzbmqgQw9dDL8fOjQ+2A==\n-----END CERTIFICATE-----\n";

    @Test
    public void startSetsImagePipelineTaskManagerAndHttpConfig() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        assertSame(app, ImagePipelineFactory.o.config.builder.context);
        assertEquals(67108864L, ImagePipelineFactory.o.config.builder.qj.builder.zl);
        assertNotNull(ImagePipelineFactory.o.getImagePipeline());
        assertTrue(Fresco.fg_2);
        assertSame(Fresco.qp, SimpleDraweeView.i);
        assertTrue(NativeLoader.isInitialized());
        assertNotNull(HttpTaskManager.instance);
        assertSame(app, HttpTaskConfig.context);
        assertNotNull(HttpTaskConfig.taskManager);
        assertEquals("[HttpTask]", HttpTaskConfig.logConfig.tag);
        assertTrue(HttpTaskConfig.ignoredMessages.contains("Connection reset"));
    }

    @Test
    public void httpLogLinesGoUnderTheHttpTaskTag() {
        new D.b(9).log("--> GET /");
        assertEquals("--> GET /", ShadowLog.getLogsForTag("[HttpTask]").get(0).msg);
    }

    @Test
    public void setCertificatesTrustsExactlyTheGivenCertificates() throws Exception {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpsUtils.setCertificates(builder, new ByteArrayInputStream(CERTIFICATE.getBytes(StandardCharsets.US_ASCII)));
        X509Certificate[] issuers = builder.build().x509TrustManager().getAcceptedIssuers();
        assertEquals(1, issuers.length);
        assertEquals("CN=test", issuers[0].getSubjectX500Principal().getName());
    }
}
