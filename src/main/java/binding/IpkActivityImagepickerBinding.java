/*
 * A binding for an image picker screen that exposes its image view and title bar. A static table
 * also maps seven view ids to indexes.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.core.titlebar.TitleBar;
import com.quaderex.accent.R;

public class IpkActivityImagepickerBinding extends ViewDataBinding {

    /**
     * The table is filled once, when the class loads, giving indexes 1 to 7 in the order the ids
     * are put.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.grid_view, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.folder_layout, 5);
        sViewsWithIds.put(R.id.folder_name, 6);
        sViewsWithIds.put(R.id.preview_text, 7);
    }

    public long mDirtyFlags;
    public final ImageView imageView;
    public final TitleBar titleBar;

    /**
     * Only the image view and the title bar become fields; the other ids in the table have no
     * field here.
     */
    public IpkActivityImagepickerBinding(View root, ImageView imageView, TitleBar titleBar) {
        super(root);
        this.imageView = imageView;
        this.titleBar = titleBar;
    }
}
