// Stand-in for androidx's FragmentHostCallback: mFragmentManager is the fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class FragmentHostCallback {

    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }
}
