// Stand-in for androidx.core.content.FileProvider (renamed getUriForFile to qj in this build): a
// content:// Uri for the file under the given authority, its path being the file's path.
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
