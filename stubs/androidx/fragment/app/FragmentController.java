// Stand-in for androidx's FragmentController: b is its host callbacks.
package androidx.fragment.app;

public final class FragmentController {

    public final p_2 b;

    public FragmentController(p_2 b) {
        this.b = b;
    }
}
