/*
 * The web screen's binding class. Its static table maps the title bar, web view and progress bar
 * ids to indexes 1, 2 and 3.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.core.titlebar.TitleBar;
import com.jalronex.conti.NoRefreshWebView;
import com.quaderex.accent.R;

public class WebviewActivityBindingImpl extends WebviewActivityBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public long mDirtyFlags;

    /**
     * Passes the three views straight to the parent, which stores them as fields.
     */
    public WebviewActivityBindingImpl(View root, ProgressBar progressBar, TitleBar titleBar, NoRefreshWebView webView) {
        super(root, progressBar, titleBar, webView);
    }
}
