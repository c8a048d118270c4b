/*
 * Sets the colours of the status and navigation bars and whether their icons are dark.
 */
package statusbar;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarHelper {

    // Colours the status and navigation bars, with dark icons on a light bar.
    public static void apply(Window window, int statusColorRes, boolean lightStatus, int navColorRes, boolean lightNav) {
        // Without this flag the window does not draw the bar backgrounds, and the colours do not
        // show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(window.getContext().getColor(statusColorRes));
        window.setNavigationBarColor(window.getContext().getColor(navColorRes));
        View decorView = window.getDecorView();
        // Both light flags are cleared first, so passing false undoes an earlier true; other flags
        // are kept.
        int flags = decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        if (lightStatus) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNav) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
