// Stand-in for Fresco's ImagePipelineConfig: its Builder keeps what start-up sets.
package com.facebook.imagepipeline.core;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.soloader.o_2;

public final class ImagePipelineConfig {

    /**
     * Keeps the Builder itself; Fresco's config copies its settings and keeps no Builder.
     */
    public final Builder builder;

    public ImagePipelineConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public OkHttpNetworkFetcher mNetworkFetcher;
        public boolean ix;
        public o_2 mBitmapMemoryCacheParamsSupplier;
        public DiskCacheConfig mMainDiskCacheConfig;
        public NoOpMemoryTrimmableRegistry mMemoryTrimmableRegistry;
        public boolean b;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
