// Stand-in for androidx's FragmentActivity host callbacks (renamed p_2 in this build): d is the
// activity's fragment manager, here the platform's.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class p_2 {

    public final FragmentManager d;

    public p_2(FragmentManager d) {
        this.d = d;
    }
}
