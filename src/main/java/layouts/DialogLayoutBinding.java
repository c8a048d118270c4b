package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog layout's binding: titleView shows the dialog's title.
 */
public class DialogLayoutBinding extends ViewDataBinding {

    public final TextView titleView;

    public DialogLayoutBinding(View root, TextView titleView) {
        super(root);
        this.titleView = titleView;
    }
}
