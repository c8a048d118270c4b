// Stand-in for Fresco's systrace helper (renamed t1.qp_2 in this build): h() tells whether tracing
// is on, which it never is here; qj is the flag that start-up sets.
package t1;

public final class qp_2 {

    public static boolean qj;

    public static boolean h() {
        return false;
    }
}
