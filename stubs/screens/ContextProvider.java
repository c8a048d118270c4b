// Stand-in for androidx's FragmentActivity over the platform's Activity, with the activity-result API.
package screens;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;

import java.util.ArrayList;

/**
 * Numbers launchers by registration order and sends matching results through their contract and
 * callback.
 */
public class ContextProvider extends Activity {

    private static final int FIRST_REQUEST_CODE = 0x10000 - 256;

    public final FragmentController host = new FragmentController(new FragmentHostCallback(getFragmentManager()));
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    /**
     * Registration is never refused here, unlike androidx, which throws once the activity is
     * started.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract,
            ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this,
                FIRST_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < launchers.size()) {
            ActivityResultLauncher launcher = launchers.get(index);
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        }
    }
}
