package web;

import com.jalronex.conti.WebViewActivity;

/**
 * The object the page reaches as "android".
 */
public final class JsInterface {

    public final WebViewActivity activity;

    public JsInterface(WebViewActivity activity) {
        this.activity = activity;
    }
}
