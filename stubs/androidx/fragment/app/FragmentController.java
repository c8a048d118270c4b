// Stand-in for androidx's FragmentController: mHost is its host callbacks.
package androidx.fragment.app;

public final class FragmentController {

    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback mHost) {
        this.mHost = mHost;
    }
}
