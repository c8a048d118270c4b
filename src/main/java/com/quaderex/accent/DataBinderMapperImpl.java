/*
 * Turns inflated layout roots into their generated data-binding objects. A static table maps each
 * known R.layout id to a local number from 1 to 7, and getDataBinder switches on that number. It
 * checks the root's layout tag and builds the matching binding, wiring four of them by hand from
 * mapBindings output. Layouts not in the table yield null. collectDependencies lists the mappers
 * of the base adapters library and the core module.
 */
package com.quaderex.accent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.ActivityMainBinding;
import binding.CommonDialogfragmentImagePickerBinding;
import binding.CommonHolderSingleSelectedItemBinding;
import binding.IpkActivityImagepickerBinding;
import binding.IpkActivityImagepreviewBinding;
import binding.LoadingDialogfragmentBinding;
import binding.WebviewActivityBindingImpl;

import com.core.titlebar.TitleBar;
import com.jalronex.conti.NoRefreshWebView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_COMMONDIALOGFRAGMENTIMAGEPICKER = 2;

  private static final int LAYOUT_COMMONHOLDERSINGLESELECTEDITEM = 3;

  private static final int LAYOUT_IPKACTIVITYIMAGEPICKER = 4;

  private static final int LAYOUT_IPKACTIVITYIMAGEPREVIEW = 5;

  private static final int LAYOUT_LOADINGDIALOGFRAGMENT = 6;

  private static final int LAYOUT_WEBVIEWACTIVITY = 7;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialogfragment_image_picker, LAYOUT_COMMONDIALOGFRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_holder_single_selected_item, LAYOUT_COMMONHOLDERSINGLESELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipk_activity_imagepicker, LAYOUT_IPKACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipk_activity_imagepreview, LAYOUT_IPKACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialogfragment, LAYOUT_LOADINGDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // For example, R.layout.webview_activity maps to 7, while any id absent from the table gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A recognised layout must carry a tag on its root. A missing tag throws RuntimeException,
      // and a tag other than the expected layout/<name>_0 string throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The first three layouts pass the root straight to their binding constructors; the later
        // cases assemble their bindings here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENTIMAGEPICKER: {
          if ("layout/common_dialogfragment_image_picker_0".equals(tag)) {
            return new CommonDialogfragmentImagePickerBinding(view);
          }
          throw new IllegalArgumentException("The tag for common_dialogfragment_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHOLDERSINGLESELECTEDITEM: {
          if ("layout/common_holder_single_selected_item_0".equals(tag)) {
            return new CommonHolderSingleSelectedItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for common_holder_single_selected_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IPKACTIVITYIMAGEPICKER: {
          if ("layout/ipk_activity_imagepicker_0".equals(tag)) {
            // mapBindings fills an array by binding index, with index 0 being the root; the
            // entries taken below are cast to the view types found at those indexes.
            Object[] bindings = ViewDataBinding.mapBindings(view, 8, IpkActivityImagepickerBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[3];
            TitleBar titleBar = (TitleBar) bindings[1];
            IpkActivityImagepickerBinding binding = new IpkActivityImagepickerBinding(view, imageView, titleBar);
            // Flags start at -1. The root's layout tag is then cleared now that it has been
            // checked, and setRootTag records the binding on the view.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            // Flags are reset to 1 under the binding's own lock before requestRebind, so the
            // scheduled rebind sees a pending change.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ipk_activity_imagepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_IPKACTIVITYIMAGEPREVIEW: {
          if ("layout/ipk_activity_imagepreview_0".equals(tag)) {
            // Same pattern as the image picker, except that the root is kept as a ConstraintLayout
            // field and the binding is stored on the view directly under
            // ViewDataBinding.BINDING_TAG.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, IpkActivityImagepreviewBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TitleBar titleBar = (TitleBar) bindings[1];
            TextView indicatorView = (TextView) bindings[3];
            ViewPager viewPager = (ViewPager) bindings[2];
            IpkActivityImagepreviewBinding binding = new IpkActivityImagepreviewBinding(view, rootLayout, titleBar, indicatorView, viewPager);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(ViewDataBinding.BINDING_TAG, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for ipk_activity_imagepreview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOGFRAGMENT: {
          if ("layout/loading_dialogfragment_0".equals(tag)) {
            // Besides the root at index 0, only bindings[2], the message TextView, is kept.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, LoadingDialogfragmentBinding.sViewsWithIds);
            TextView messageView = (TextView) bindings[2];
            LoadingDialogfragmentBinding binding = new LoadingDialogfragmentBinding(view, messageView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for loading_dialogfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACTIVITY: {
          if ("layout/webview_activity_0".equals(tag)) {
            // The view at index 2 must be a NoRefreshWebView; if the layout declares a different
            // WebView class, this cast throws ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(view, 4, WebviewActivityBindingImpl.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[3];
            TitleBar titleBar = (TitleBar) bindings[1];
            NoRefreshWebView webView = (NoRefreshWebView) bindings[2];
            WebviewActivityBindingImpl binding = new WebviewActivityBindingImpl(view, progressBar, titleBar, webView);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known id, only the first view's tag is checked and then null is returned, as no
      // layout here is bound from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters library's and the core module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.core.DataBinderMapperImpl());
    return result;
  }
}
