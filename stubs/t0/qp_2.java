// Stand-in for Fresco's FLog delegate (renamed t0.qp_2 here): qp(level) tells if a level is logged.
package t0;

import android.util.Log;

public final class qp_2 {

    public static final qp_2 qp = new qp_2();

    public final boolean qp(int level) {
        return level >= Log.WARN;
    }
}
