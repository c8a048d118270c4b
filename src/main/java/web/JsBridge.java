/*
 * Holds the web screen and an integer kind, and has no behaviour of its own.
 */
package web;

import com.jalronex.conti.WebViewActivity;

public final class JsBridge {

    public final WebViewActivity activity;
    public final int kind;

    public JsBridge(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
