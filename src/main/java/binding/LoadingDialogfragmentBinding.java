/*
 * A binding for the loading dialog. A static table maps the progress bar and title view ids to
 * indexes 1 and 2.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quaderex.accent.R;

import layouts.DialogLayoutBinding;

public class LoadingDialogfragmentBinding extends DialogLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public long mDirtyFlags;

    /**
     * messageView becomes the parent's titleView, which LoadingDialogFragment sets the title on.
     */
    public LoadingDialogfragmentBinding(View root, TextView messageView) {
        super(root, messageView);
    }
}
