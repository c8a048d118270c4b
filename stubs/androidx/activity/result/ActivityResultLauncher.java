// Stand-in for androidx's ActivityResultLauncher; screens.ContextProvider hands its results back.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher<I> {

    public final Activity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract contract,
            ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /**
     * Calls startActivityForResult directly; androidx's launcher goes through an
     * ActivityResultRegistry.
     */
    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
