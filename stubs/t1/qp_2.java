// Stand-in for Fresco's systrace helper (renamed t1.qp_2 here): tracing is never on.
package t1;

public final class qp_2 {

    public static boolean qj;

    public static boolean h() {
        return false;
    }
}
