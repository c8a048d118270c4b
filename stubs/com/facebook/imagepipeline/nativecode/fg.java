// Stand-in for a permission helper (renamed nativecode.fg here): p checks, y asks through a fragment.
package com.facebook.imagepipeline.nativecode;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

public final class fg {

    public static boolean p(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // The rationale is what the system's own request dialog explains; it is not shown apart.
    public static void y(Fragment fragment, String rationale, int requestCode, String[] permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
