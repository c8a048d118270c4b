// Stand-in for Fresco's ImagePipelineFactory: sInstance is the one start-up installs.
package com.facebook.imagepipeline.core;

public final class ImagePipelineFactory {

    public static ImagePipelineFactory sInstance;

    public final ImagePipelineConfig config;
    private final ImagePipeline imagePipeline = new ImagePipeline();

    public ImagePipelineFactory(ImagePipelineConfig config) {
        this.config = config;
    }

    public ImagePipeline getImagePipeline() {
        return imagePipeline;
    }
}
