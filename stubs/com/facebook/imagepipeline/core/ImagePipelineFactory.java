// Stand-in for Fresco's ImagePipelineFactory: o is the one start-up installs.
package com.facebook.imagepipeline.core;

public final class ImagePipelineFactory {

    public static ImagePipelineFactory o;

    public final ImagePipelineConfig config;
    private final ImagePipeline imagePipeline = new ImagePipeline();

    public ImagePipelineFactory(ImagePipelineConfig config) {
        this.config = config;
    }

    public ImagePipeline getImagePipeline() {
        return imagePipeline;
    }
}
