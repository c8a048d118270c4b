// Stand-in for EasyPermissions: hasPermissions checks, requestPermissions asks through a fragment.
package pub.devrel.easypermissions;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

public final class EasyPermissions {

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // The rationale is what the system's own request dialog explains; it is not shown apart.
    public static void requestPermissions(Fragment fragment, String rationale, int requestCode, String[] permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
