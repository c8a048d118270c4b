// Stand-in for the image pipeline's zoomable view: an ImageView that keeps its controller.
package com.image.fresco.zoomable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableDraweeView extends ImageView {

    public Object controller;

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(Object controller) {
        this.controller = controller;
    }
}
