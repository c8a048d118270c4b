// Stand-in for Fresco's FLog default logging delegate (renamed t0.qp_2 in this build): qp(level)
// tells whether a message of that level is logged, from warnings up.
package t0;

import android.util.Log;

public final class qp_2 {

    public static final qp_2 qp = new qp_2();

    public final boolean qp(int level) {
        return level >= Log.WARN;
    }
}
