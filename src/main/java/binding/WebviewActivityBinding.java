/*
 * Exposes the web screen's progress bar, title bar and web view. CustomChromeClient updates the
 * progress bar through this type, and RefreshListener reloads the web view through it.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.core.titlebar.TitleBar;
import com.jalronex.conti.NoRefreshWebView;

public class WebviewActivityBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TitleBar titleBar;
    public final NoRefreshWebView webView;

    public WebviewActivityBinding(View root, ProgressBar progressBar, TitleBar titleBar, NoRefreshWebView webView) {
        super(root);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
