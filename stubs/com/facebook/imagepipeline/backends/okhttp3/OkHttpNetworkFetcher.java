// Stand-in for Fresco's OkHttp network fetcher.
package com.facebook.imagepipeline.backends.okhttp3;

import okhttp3.OkHttpClient;

public final class OkHttpNetworkFetcher {

    public final OkHttpClient client;

    public OkHttpNetworkFetcher(OkHttpClient client) {
        this.client = client;
    }
}
