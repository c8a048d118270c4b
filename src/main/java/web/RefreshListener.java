/*
 * Reloads the web screen's web view when clicked, reaching it through the activity's layout
 * binding.
 */
package web;

import android.view.View;

import binding.WebviewActivityBinding;

import com.jalronex.conti.WebViewActivity;

/**
 * The title bar's refresh action: reloads the page.
 */
public final class RefreshListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public RefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's binding to be a WebviewActivityBinding.
     */
    @Override
    public final void onClick(View view) {
        ((WebviewActivityBinding) activity.getLayoutBinding()).webView.reload();
    }
}
