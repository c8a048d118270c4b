// Stand-in for androidx's ViewDataBinding: mapBindings collects the bound views.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public class ViewDataBinding {

    public static final int BINDING_TAG = 2131230864;

    public final View root;

    public ViewDataBinding(View root) {
        this.root = root;
    }

    // Slot 0 is the root; each view in the tree whose id viewsWithIds maps to a slot fills that slot.
    public static Object[] mapBindings(View root, int count, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        collect(root, views, viewsWithIds);
        views[0] = root;
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds.get(view.getId(), -1);
        if (slot > 0) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, viewsWithIds);
            }
        }
    }

    public void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    // The bindings here have no binding expressions, so there is nothing to evaluate again.
    public void requestRebind() {
    }
}
