// Stand-in for kotlin's lazy (SynchronizedLazyImpl, renamed r2.fg in this build): qp() makes the
// value with the initializer once and keeps it.
package r2;

import kotlin.jvm.functions.Function0;

public final class fg {

    private Function0 initializer;
    private Object value;

    public fg(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object qp() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
