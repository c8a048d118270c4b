// Stand-in for Fresco's entry point.
package com.facebook.drawee.backends.pipeline;

public final class Fresco {

    public static boolean sIsInitialized;
    public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;
}
