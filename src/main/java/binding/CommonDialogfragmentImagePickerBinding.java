/*
 * A binding with no view fields beyond the root view passed to its constructor.
 */
package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommonDialogfragmentImagePickerBinding extends ViewDataBinding {

    public CommonDialogfragmentImagePickerBinding(View root) {
        super(root);
    }
}
