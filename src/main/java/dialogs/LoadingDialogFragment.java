/*
 * Shows a loading dialog. onCreate reads the title from the arguments, and onCreateView inflates
 * the layout, keeps its binding and writes the title into it.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.quaderex.accent.DataBinderMapperImpl;
import com.quaderex.accent.R;

import layouts.DialogLayoutBinding;

/**
 * A dialog showing a spinner and a title, the argument "key_title".
 */
public final class LoadingDialogFragment extends DialogFragment {

    public String title;
    public ViewDataBinding binding;

    /**
     * Returns false until onCreateView has run.
     */
    public final boolean hasBinding() {
        return binding != null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the dialog is created; with none, getArguments() returns
        // null and this line throws. A missing key gives a null title.
        title = getArguments().getString("key_title");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.loading_dialogfragment, container, false);
        // The binding must be a DialogLayoutBinding for the cast on the next line to succeed.
        binding = new DataBinderMapperImpl().getDataBinder(root, R.layout.loading_dialogfragment);
        ((DialogLayoutBinding) binding).titleView.setText(title);
        return root;
    }
}
