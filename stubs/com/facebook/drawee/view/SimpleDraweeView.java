// Stand-in for Fresco's SimpleDraweeView: i is its controller builder supplier.
package com.facebook.drawee.view;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

public final class SimpleDraweeView {

    public static PipelineDraweeControllerBuilderSupplier i;
}
