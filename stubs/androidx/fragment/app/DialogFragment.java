// Stand-in for androidx's DialogFragment over the platform's.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
