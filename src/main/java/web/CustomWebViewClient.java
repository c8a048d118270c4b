/*
 * Marks the activity's page as loaded whenever a page finishes loading.
 */
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalronex.conti.WebViewActivity;

public final class CustomWebViewClient extends WebViewClient {

    public final WebViewActivity activity;

    public CustomWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is set after every finished page and is not reset here.
        activity.isPageLoaded = true;
    }
}
