/*
 * Delivers the result of the page's file chooser to the WebView callback that CustomChromeClient
 * stored on the activity, then clears it. A multiple selection arrives as ClipData and a single
 * one as the intent's data.
 */
package callback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalronex.conti.WebViewActivity;

/**
 * Hands the files chosen for the page's file input to its callback: null when nothing was chosen.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    public final WebViewActivity activity;

    public ResultCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A result with no pending callback is ignored.
        if (activity.filePathCallback == null) {
            return;
        }
        // uris stays null when the result is not OK or carries no data.
        Uri[] uris = null;
        Intent data = result.data;
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            // ClipData is checked first because a multiple pick puts its URIs there.
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clipData.getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
        }
        // The callback is always answered, even with null, so the page is not left waiting.
        activity.filePathCallback.onReceiveValue(uris);
        // The callback is cleared so that a later result cannot answer it a second time.
        activity.filePathCallback = null;
    }
}
