// Stand-in for Fresco's no-op memory-trimmable registry (renamed v0.ix_2 here).
package v0;

public final class ix_2 {

    private static final ix_2 INSTANCE = new ix_2();

    public static ix_2 d() {
        return INSTANCE;
    }
}
