/*
 * A binding for an image preview screen that exposes its root layout, title bar, indicator text
 * and view pager. A static table maps three view ids to indexes.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.titlebar.TitleBar;
import com.quaderex.accent.R;

public class IpkActivityImagepreviewBinding extends ViewDataBinding {

    /**
     * The table is filled once, when the class loads: title bar 1, view pager 2, indicator 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TitleBar titleBar;
    public final TextView indicatorView;
    public final ViewPager viewPager;

    /**
     * The four views are stored as given, and nothing is looked up.
     */
    public IpkActivityImagepreviewBinding(View root, ConstraintLayout rootLayout, TitleBar titleBar,
            TextView indicatorView, ViewPager viewPager) {
        super(root);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }
}
