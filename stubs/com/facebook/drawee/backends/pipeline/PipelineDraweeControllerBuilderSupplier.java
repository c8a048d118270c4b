// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public final class PipelineDraweeControllerBuilderSupplier {

    public final Context context;

    /**
     * Keeps the context and has no get(), unlike Fresco's Supplier.
     */
    public PipelineDraweeControllerBuilderSupplier(Context context) {
        this.context = context;
    }
}
