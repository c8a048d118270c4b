/*
 * Handles the web screen's chrome events. It stores the file chooser callback for the activity's
 * result launcher, mirrors load progress on the progress bar, and adds the page's full-screen view
 * to the decor view and removes it again. The full-screen view, its callback and isFullScreen are
 * shared with the activity and are set and cleared together.
 */
package web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import binding.WebviewActivityBinding;

import com.jalronex.conti.WebViewActivity;

public final class CustomChromeClient extends WebChromeClient {

    public final WebViewActivity activity;

    public CustomChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    // The chooser's result reaches the page through activity.filePathCallback (see callback.ResultCallback).
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // The callback is stored before the launch so that the result handler can find it.
        activity.filePathCallback = filePathCallback;
        activity.activityResultLauncher.launch(fileChooserParams.createIntent());
        // Returning true tells the WebView that the callback will be answered.
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The cast requires the activity's binding to be a WebviewActivityBinding.
        ProgressBar progressBar = ((WebviewActivityBinding) activity.getLayoutBinding()).progressBar;
        // At 100 the bar is hidden, and any value from 0 to 99 shows it with that progress.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    // Full-screen video: the page's view covers the whole window until the page hides it.
    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // The view and callback are kept so that onHideCustomView can remove the view and notify
        // the WebView.
        activity.customView = view;
        activity.customViewCallback = callback;
        activity.isFullScreen = true;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onHideCustomView() {
        // Without a stored view there is nothing to remove, so repeated calls do nothing.
        if (activity.customView == null) {
            return;
        }
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(activity.customView);
        // The WebView is told the view is hidden only after the view has left the window.
        activity.customViewCallback.onCustomViewHidden();
        activity.customView = null;
        activity.customViewCallback = null;
        activity.isFullScreen = false;
    }
}
