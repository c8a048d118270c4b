// Stand-in for Fresco's ImagePipeline: it caches nothing here, so eviction drops nothing.
package com.facebook.imagepipeline.core;

import android.net.Uri;

public final class ImagePipeline {

    public void evictFromCache(Uri uri) {
    }
}
