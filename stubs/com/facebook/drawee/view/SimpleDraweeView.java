// Stand-in for Fresco's SimpleDraweeView: it keeps the controller builder supplier.
package com.facebook.drawee.view;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

public final class SimpleDraweeView {

    public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;
}
