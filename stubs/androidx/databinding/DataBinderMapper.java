// Stand-in for androidx.databinding.DataBinderMapper under this build's renamed members: fg maps an
// inflated layout's root to its binding, ix a merged layout's roots.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding fg(View view, int layoutId);

    public abstract ViewDataBinding ix(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
