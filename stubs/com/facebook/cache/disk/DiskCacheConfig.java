// Stand-in for Fresco's DiskCacheConfig (Fresco's AARs carry native code and can't be had here),
// under this build's renamed Builder fields: fg the base folder's supplier, qp the folder's name,
// ix, qj and zl the cache sizes in bytes (normal, low disk space, very low disk space).
package com.facebook.cache.disk;

import android.content.Context;

import E.i_2;

public final class DiskCacheConfig {

    public final Builder builder;

    public DiskCacheConfig(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public i_2 fg;
        public String qp;
        public long ix;
        public long qj;
        public long zl;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
