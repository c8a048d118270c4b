// Stand-in for androidx.fragment.app.DialogFragment under this build's renamed members, over the
// platform's android.app.DialogFragment: E sets the arguments, L shows, G dismisses.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {

    public final void E(Bundle arguments) {
        setArguments(arguments);
    }

    public final void L(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void G(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
