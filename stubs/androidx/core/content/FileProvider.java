// Stand-in for androidx's FileProvider (getUriForFile renamed qj here): a content:// Uri for the file.
package androidx.core.content;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileProvider {

    public static Uri qj(Context context, File file, String authority) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .path(file.getAbsolutePath()).build();
    }
}
