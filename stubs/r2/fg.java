// Stand-in for kotlin's lazy (renamed r2.fg here): qp() makes the value once and keeps it.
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
