// Stand-in for the permission helper that this build renamed com.facebook.imagepipeline.nativecode.fg:
// p tells whether every permission is granted, y asks for them through the fragment.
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
