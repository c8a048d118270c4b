/*
 * Pager adapter whose page count is the size of images, or zero when that list is null. When a
 * page is removed, its zoomable photo view loses its controller before the page leaves the
 * container.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.image.fresco.zoomable.ZoomableDraweeView;
import com.jalronex.conti.R;

import java.util.List;

import pager.PagerAdapterBase;

public final class ImagePagerAdapter extends PagerAdapterBase {

    public Context context;
    public List images;
    public LayoutInflater inflater;
    public boolean ready;

    @Override
    public final int getCount() {
        List list = images;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void removePage(ViewGroup container, View view) {
        // The cast and lookup expect each page root to be a FrameLayout that holds a photo_holder
        // view.
        ZoomableDraweeView hv = ((FrameLayout)view).findViewById(R.id.photo_holder);
        hv.setController(null);
        container.removeView(view);
    }
}
