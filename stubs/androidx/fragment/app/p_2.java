// Stand-in for androidx's fragment host callbacks (renamed p_2 here): d is the fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class p_2 {

    public final FragmentManager d;

    public p_2(FragmentManager d) {
        this.d = d;
    }
}
