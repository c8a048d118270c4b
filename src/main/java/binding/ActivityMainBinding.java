/*
 * A binding that keeps only the root view handed to its constructor.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityMainBinding extends ViewDataBinding {

    public ActivityMainBinding(View root) {
        super(root);
    }
}
