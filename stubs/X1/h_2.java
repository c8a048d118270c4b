// Stand-in for a library helper (renamed X1.h_2 here) that start-up creates and drops.
package X1;

public final class h_2 {
}
