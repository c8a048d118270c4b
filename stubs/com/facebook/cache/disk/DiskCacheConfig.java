// Stand-in for Fresco's DiskCacheConfig: its Builder keeps the folder, name and three sizes.
package com.facebook.cache.disk;

import android.content.Context;

import E.i_2;

public final class DiskCacheConfig {

    /**
     * Keeps the Builder itself; Fresco's config copies its values and keeps no Builder.
     */
    public final Builder builder;

    public DiskCacheConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public i_2 mBaseDirectoryPathSupplier;
        public String mBaseDirectoryName;
        public long mMaxCacheSize;
        public long mMaxCacheSizeOnLowDiskSpace;
        public long mMaxCacheSizeOnVeryLowDiskSpace;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
