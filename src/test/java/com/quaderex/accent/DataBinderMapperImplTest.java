/*
 * Checks DataBinderMapperImpl, which turns an inflated layout root and its layout id into that
 * layout's binding class. The first test inflates each layout and checks the binding's type and
 * that its fields hold the views with the expected ids. It also checks that a root carries its
 * binding under the stub's tag key. The second test covers a root without a tag, a root tagged for
 * another layout, and a layout id the mapper does not know.
 */
package com.quaderex.accent;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import binding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * With a null parent the layout's own root is the view handed to the mapper.
     */
    private ViewDataBinding bind(int layout) {
        return mapper.getDataBinder(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null), layout);
    }

    @Test
    public void eachLayoutMapsToItsBindingWithItsViews() {
        assertTrue(bind(R.layout.activity_main) instanceof ActivityMainBinding);
        assertTrue(bind(R.layout.common_dialogfragment_image_picker) instanceof CommonDialogfragmentImagePickerBinding);
        assertTrue(bind(R.layout.common_holder_single_selected_item) instanceof CommonHolderSingleSelectedItemBinding);
        IpkActivityImagepickerBinding picker = (IpkActivityImagepickerBinding) bind(R.layout.ipk_activity_imagepicker);
        assertEquals(R.id.image_view, picker.imageView.getId());
        assertEquals(R.id.title_bar, picker.titleBar.getId());
        IpkActivityImagepreviewBinding preview = (IpkActivityImagepreviewBinding) bind(R.layout.ipk_activity_imagepreview);
        assertSame(preview.root, preview.rootLayout);
        assertEquals(R.id.title_bar, preview.titleBar.getId());
        assertEquals(R.id.indicator, preview.indicatorView.getId());
        assertEquals(R.id.view_pager, preview.viewPager.getId());
        // 2131230864 is the stub's ViewDataBinding.BINDING_TAG, where setRootTag stores the
        // binding.
        assertSame(preview, preview.root.getTag(2131230864));
        LoadingDialogfragmentBinding loading = (LoadingDialogfragmentBinding) bind(R.layout.loading_dialogfragment);
        assertEquals(R.id.title_view, loading.titleView.getId());
        WebviewActivityBindingImpl web = (WebviewActivityBindingImpl) bind(R.layout.webview_activity);
        assertSame(web, web.root.getTag(2131230864));
        // An untagged root throws, as the next test shows, so the inflated root had a tag; null
        // here means the binding cleared it.
        assertNull(web.root.getTag());
    }

    @Test
    public void untaggedWronglyTaggedAndUnknownLayouts() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // Comparing getClass requires a plain RuntimeException, not a subclass.
        assertEquals(RuntimeException.class, assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.activity_main)).getClass());
        view.setTag("layout/webview_activity_0");
        // A tag naming another layout gives IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(view, R.layout.activity_main));
        // For a layout id the mapper does not know, it returns null even though the view has a
        // tag.
        assertNull(mapper.getDataBinder(view, android.R.layout.simple_list_item_1));
    }
}
