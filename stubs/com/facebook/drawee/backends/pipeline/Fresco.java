// Stand-in for Fresco's entry point: fg_2 tells whether it is initialized, qp is the drawee
// controller builder supplier.
package com.facebook.drawee.backends.pipeline;

public final class Fresco {

    public static boolean fg_2;
    public static PipelineDraweeControllerBuilderSupplier qp;
}
