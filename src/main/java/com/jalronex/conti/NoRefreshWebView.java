/*
 * A WebView subclass whose over-scroll override passes every event unchanged to WebView.
 */
package com.jalronex.conti;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class NoRefreshWebView extends WebView {
    public NoRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }
}
