/*
 * Click handler for the picker's buttons, where action 0 opens the camera, 1 opens the gallery and
 * any other value dismisses the picker. Before opening, it checks the permission array that fits
 * the running API level. If any permission is missing, it asks EasyPermissions to request the
 * array with an explanatory string and a request code, then returns without launching.
 */
package app.picker;

import android.os.Build;
import android.view.View;

import com.jalronex.conti.R;

import pub.devrel.easypermissions.EasyPermissions;
import screens.ContextProvider;

public final class PermissionClickListener implements View.OnClickListener {

    public final int action;
    public final PhotoPickerActivity picker;

    /**
     * action selects the branch in onClick; picker supplies the permission arrays, message strings
     * and launch methods.
     */
    public PermissionClickListener(PhotoPickerActivity picker, int action) {
        this.action = action;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        // 0: camera, 1: gallery; both ask for the missing permissions first
        switch (action) {
            case 0: {
                // Permissions are checked against the context provider, while the request goes
                // through the picker so its permission result callback gets the answer.
                ContextProvider context = picker.getContextProvider();
                // From API 33 the camera branch uses permissionsCamera33 and request code 302;
                // older levels use permissionsCamera with code 300, so a result handler can tell
                // the two apart.
                if (Build.VERSION.SDK_INT >= 33) {
                    String[] permissions = picker.permissionsCamera33;
                    if (!EasyPermissions.hasPermissions(context, permissions)) {
                        EasyPermissions.requestPermissions(picker, picker.getString(R.string.dialog_permission_camera), 302, permissions);
                        return;
                    }
                } else {
                    String[] permissions = picker.permissionsCamera;
                    if (!EasyPermissions.hasPermissions(context, permissions)) {
                        EasyPermissions.requestPermissions(picker, picker.getString(R.string.dialog_permission_camera), 300, permissions);
                        return;
                    }
                }
                // Reached only when hasPermissions accepted the camera permission array for the running API
                // level.
                picker.launchCamera();
                return;
            }
            case 1: {
                ContextProvider context = picker.getContextProvider();
                // Both gallery branches use request code 301, so a result handler sees the same
                // code whichever array was requested.
                if (Build.VERSION.SDK_INT >= 33) {
                    String[] permissions = picker.permissionsGallery33;
                    if (!EasyPermissions.hasPermissions(context, permissions)) {
                        EasyPermissions.requestPermissions(picker, picker.getString(R.string.dialog_permission_gallery), 301, permissions);
                        return;
                    }
                } else {
                    String[] permissions = picker.permissionsGallery;
                    if (!EasyPermissions.hasPermissions(context, permissions)) {
                        EasyPermissions.requestPermissions(picker, picker.getString(R.string.dialog_permission_gallery), 301, permissions);
                        return;
                    }
                }
                // Reached only when hasPermissions accepted the gallery permission array for the running API
                // level.
                picker.launchGallery();
                return;
            }
            // Any action other than 0 or 1 closes the picker without checking permissions.
            default:
                picker.dismiss();
                return;
        }
    }
}
