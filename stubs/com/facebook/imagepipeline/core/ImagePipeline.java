// Stand-in for Fresco's ImagePipeline. It decodes and caches nothing here, so evicting an image
// from its caches has nothing to drop.
package com.facebook.imagepipeline.core;

import android.net.Uri;

public final class ImagePipeline {

    public void evictFromCache(Uri uri) {
    }
}
