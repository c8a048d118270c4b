/*
 * Builds a WebViewActivity for each test and checks what it does with its WebView. The tests cover
 * the first load and its settings, saving and restoring state, title-bar refresh and back, full
 * screen by orientation, the file chooser, progress, custom video views, and callbacks dropped on
 * destroy. The fields reach the WebView through the activity's layout binding and read its loads
 * and clients through ShadowWebView. DebuggingSwitch replaces WebView's static
 * setWebContentsDebuggingEnabled so a test can read the last value the activity passed.
 */
package com.jalronex.conti;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import binding.WebviewActivityBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import web.JsInterface;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewActivityTest.DebuggingSwitch.class)
public class WebViewActivityTest {

    @Implements(WebView.class)
    public static class DebuggingSwitch extends ShadowWebView {
        static boolean enabled;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean on) {
            enabled = on;
        }
    }

    /**
     * The asserts mask the window flags with both constants to see which one of the pair is set.
     */
    private static final int FULLSCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    private static final int NOT_FULLSCREEN = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
    private static final String URL = "https://webapp.example/app/index.html";

    /**
     * Robolectric's setup runs create, start, postCreate, resume and visible, so each test starts
     * from a fully shown screen.
     */
    private final ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
    private final WebViewActivity activity = controller.get();
    private final WebviewActivityBinding binding = (WebviewActivityBinding) activity.getLayoutBinding();
    private final WebView webView = binding.webView;
    private final ShadowWebView shadowWebView = shadowOf(webView);

    @Test
    public void opensWebAppWithJavaScriptStorageInterfaceAndMistyroseBars() {
        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // false means the activity either passed false or never called the method.
        assertFalse(DebuggingSwitch.enabled);
        // The page reaches the JsInterface under the name "android".
        assertTrue(shadowWebView.getJavascriptInterface("android") instanceof JsInterface);
        // 0xFFFFE4E1 is opaque mistyrose.
        assertEquals(0xFFFFE4E1, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void restoredScreenGetsItsStateBackWithoutLoadingAgain() {
        // The second page is added to the history before saving, so the restore below can show
        // that the history came back.
        shadowWebView.pushEntryToHistory("https://webapp.example/app/second.html");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // Only create runs with the saved state: a screen that has saved state must not load its
        // URL again.
        ActivityController<WebViewActivity> second = Robolectric.buildActivity(WebViewActivity.class).create(state);
        WebView restored = ((WebviewActivityBinding) second.get().getLayoutBinding()).webView;
        assertNull(shadowOf(restored).getLastLoadedUrl());
        // After restoreInstanceState the WebView is back on the second page.
        second.start().restoreInstanceState(state);
        assertEquals("https://webapp.example/app/second.html", restored.getUrl());
    }

    @Test
    public void titleBarRefreshReloadsAndBackGoesBackInHistory() {
        binding.titleBar.refreshView.performClick();
        assertEquals(1, shadowWebView.getReloadInvocations());
        // While the WebView can go back, back press must step back in its history instead of
        // leaving the screen.
        shadowWebView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
    }
    @Test
    public void landscapeSetsFullScreenAndPortraitForcesNotFullScreen() {
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(config);
        assertEquals(FULLSCREEN, activity.getWindow().getAttributes().flags & (FULLSCREEN | NOT_FULLSCREEN));
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        activity.onConfigurationChanged(config);
        assertEquals(NOT_FULLSCREEN, activity.getWindow().getAttributes().flags & (FULLSCREEN | NOT_FULLSCREEN));
    }

    @Test
    public void fileChooserHandsTheChosenFileOrNullToThePage() {
        List<Uri[]> received = new ArrayList<>();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        Uri chosen = Uri.parse("content://media/external/images/1");
        // The first chooser gets an OK result carrying a Uri; a second chooser then gets a cancel.
        shadowWebView.getWebChromeClient().onShowFileChooser(webView, received::add, params);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(chosen));
        shadowWebView.getWebChromeClient().onShowFileChooser(webView, received::add, params);
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(2, received.size());
        assertArrayEquals(new Uri[]{chosen}, received.get(0));
        // A cancel hands the page null, not an empty array.
        assertNull(received.get(1));
        // The callback is cleared after each result, so a finished chooser cannot be answered
        // twice.
        assertNull(activity.filePathCallback);
    }

    @Test
    public void progressPageFinishedAndFullScreenVideo() {
        WebChromeClient chrome = shadowWebView.getWebChromeClient();
        ProgressBar progressBar = binding.progressBar;
        // Below 100 the bar shows the progress, and at 100 it is hidden.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals(40, progressBar.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
        shadowWebView.getWebViewClient().onPageFinished(webView, URL);
        assertTrue(activity.isPageLoaded);

        View video = new View(activity);
        List<String> hidden = new ArrayList<>();
        // The video view is added to the decor view and the screen goes full screen. Hiding it
        // must detach the view and call the callback exactly once.
        chrome.onShowCustomView(video, () -> hidden.add("hidden"));
        assertTrue(activity.isFullScreen);
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        chrome.onHideCustomView();
        assertFalse(activity.isFullScreen);
        assertNull(video.getParent());
        assertEquals(1, hidden.size());
    }

    @Test
    public void destroyDropsPendingCallbacks() {
        List<String> ran = new ArrayList<>();
        // Posted one second ahead. Idling two seconds after destroy would run it if destroy had
        // not removed it.
        activity.getHandler().postDelayed(() -> ran.add("ran"), 1000);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ran.isEmpty());
    }
}
