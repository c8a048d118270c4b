// Stand-in for Fresco's DiskCacheConfig (renamed Builder fields: folder, name, three sizes).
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
