/*
 * Builds a screen from a bound layout. onCreate applies the status bar style first, then inflates
 * getLayoutResId(), sets it as the content and keeps the binding that getLayoutBinding returns.
 */
package base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quaderex.accent.DataBinderMapperImpl;

import dialogs.LoadingDialogFragment;
import screens.ContextProvider;

/**
 * A screen whose content is a bound layout: onCreate inflates getLayoutResId() and keeps its binding.
 */
public abstract class BaseActivity extends ContextProvider {

    public LoadingDialogFragment loadingDialog;
    private ViewDataBinding layoutBinding;

    public abstract int getLayoutResId();

    public void setStatusBarStyle() {
    }

    /**
     * Returns null until onCreate has run.
     */
    public ViewDataBinding getLayoutBinding() {
        return layoutBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle();
        // The content frame supplies the layout params, and attachToRoot is false so that
        // setContentView does the attaching.
        View root = getLayoutInflater().inflate(getLayoutResId(), (ViewGroup) findViewById(android.R.id.content), false);
        setContentView(root);
        // getLayoutResId is called a second time here, so it must return the same id both times.
        layoutBinding = new DataBinderMapperImpl().getDataBinder(root, getLayoutResId());
    }
}
