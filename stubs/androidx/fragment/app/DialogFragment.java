// Stand-in for androidx's DialogFragment (renamed members) over the platform's: E sets arguments, L shows, G dismisses.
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
