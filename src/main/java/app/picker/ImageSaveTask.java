/*
 * Background task that shrinks picked images larger than minSize and passes the resulting list to
 * a callback. onPreExecute reads the activity, minSize and the callback from the picker, then
 * shows or retitles a loading dialog. doInBackground re-encodes each oversized item into
 * StoragePaths.directory and keeps the original whenever a step fails. onPostExecute closes the
 * dialog and hands the list on. The picker is held only weakly, and the fields are filled in
 * onPreExecute only if the picker still exists at that point.
 */
package app.picker;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentHostCallback;

import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.jalronex.conti.MyApplication;

import base.BaseActivity;
import bitmaps.BitmapUtils;
import common.Checks;
import dialogs.LoadingDialogFragment;
import dialogs.ResultCallback;
import dialogs.StoragePaths;
import layouts.DialogLayoutBinding;
import screens.ContextProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.MediaItem;

public final class ImageSaveTask extends AsyncTask<List<MediaItem>, Void, List<MediaItem>> {

    /**
     * Set in onPreExecute from the picker's context provider and read in onPostExecute to reach
     * the loading dialog.
     */
    public WeakReference activityRef;
    public final WeakReference pickerRef;
    /**
     * Copied from the picker; an item whose size is above it is re-encoded, and the same value is
     * passed to decodeScaled.
     */
    public int minSize;
    /**
     * Receives the final list; stays null when neither the picker nor its context provider
     * supplies one.
     */
    public ResultCallback callback;

    // Re-encodes images above the size limit into the storage directory, keeping their EXIF orientation.
    @Override
    public final List<MediaItem> doInBackground(List<MediaItem>... itemsList) {
        // Only the first argument list is processed, and the result keeps its input order, with
        // each item contributing either its re-encoded copy or itself.
        List list = itemsList[0];
        File dir = new File(StoragePaths.directory);
        // Creates the output directory and any missing parents before the first file is saved.
        if(!dir.exists()) {
            dir.mkdirs();
        }
        List result = new ArrayList(list.size());
        Iterator it = list.iterator();
        while(it.hasNext()) {
            MediaItem item = (MediaItem) it.next();
            // With minSize 1000, an item of size 1000 is kept as is, while size 1001 is
            // re-encoded.
            if (item.size > this.minSize) {
                try {
                    // Orientation is read from the source first so it can be written onto the new
                    // file after saving; a missing tag counts as normal.
                    ExifInterface exif = new ExifInterface(item.path);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    Bitmap src = BitmapUtils.decodeScaled(this.minSize, item.path);
                    // A null bitmap from decodeScaled keeps the original item.
                    if (src != null) {
                        // The output name is the source's, prefixed with a hash of its path, so
                        // sources sharing a name in different folders keep separate outputs.
                        File oFile = new File(StoragePaths.directory + File.separator + Integer.toHexString(item.path.hashCode()) + "_" + item.fileName);
                        if (BitmapUtils.saveBitmap(src, oFile.getAbsolutePath())) {
                            ExifInterface exif2 = new ExifInterface(oFile.getAbsolutePath());
                            exif2.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
                            exif2.saveAttributes();
                            // The output name depends only on the source path and file name, so a
                            // later run rewrites the same file; evicting its URI stops the
                            // pipeline from showing an older cached image.
                            ImagePipelineFactory factory = ImagePipelineFactory.sInstance;
                            Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!");
                            factory.getImagePipeline().evictFromCache(Uri.fromFile(oFile));
                            // The new item carries only path, fileName, size and a FileProvider
                            // content URI; mimeType, dates and selected keep their defaults.
                            MediaItem item2 = new MediaItem();
                            item2.path = oFile.getAbsolutePath();
                            item2.fileName = oFile.getName();
                            item2.size = oFile.length();
                            item2.uri = FileProvider.getUriForFile(MyApplication.instance, "com.example.picker", oFile);
                            result.add(item2);
                        } else {
                            result.add(item);
                        }
                        // The bitmap is recycled after both a successful and a failed save, since
                        // it is not used again.
                        if(!src.isRecycled()) {
                            src.recycle();
                        }


                    } else {
                        result.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result.add(item);
                }
            } else {
                result.add(item);
            }
        }

        return result;
    }

    @Override
    public final void onPostExecute(List list) {
        super.onPostExecute(list);
        // The dialog is closed only if the activity still exists and is not finishing;
        // dismissAllowingStateLoss lets this run even after the activity has saved its state.
        BaseActivity activity = (BaseActivity)this.activityRef.get();
        if(activity != null && !activity.isFinishing()) {
            try {
                LoadingDialogFragment loadingDialog = activity.loadingDialog;
                if(loadingDialog != null) {
                    loadingDialog.dismissAllowingStateLoss();
                    activity.loadingDialog = null;
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        if(list != null) {
            MediaItem item;
            Iterator i = list.iterator();
            while(i.hasNext()) {
                item = (MediaItem)i.next();
            }
        }

        // The callback gets the list whether or not the activity is still around.
        if(callback != null) {
            callback.onResult(list);
        }

    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Everything below runs only when the picker has not been collected; otherwise
        // activityRef, minSize and callback are not set here.
        PhotoPickerActivity picker = (PhotoPickerActivity)this.pickerRef.get();
        if(picker != null) {
            ContextProvider context = picker.getContextProvider();
            BaseActivity activity = (BaseActivity)context;
            activityRef = new WeakReference<>(activity);
            minSize = picker.minSize;
            callback = null;
            // The picker's own resultCallback takes precedence, and the context provider is used
            // only if it implements ResultCallback.
            if(picker.resultCallback != null)
                callback = picker.resultCallback;
            else {
                Object host = picker.getContextProvider();
                if(host instanceof ResultCallback)
                    callback = (ResultCallback)host;
            }


            picker.getContextProvider();
            String title = "";
            // An existing loading dialog is retitled in place, touching its view only once the
            // binding exists; otherwise a new one is created with the title under key_title and
            // shown with the tag loading_dialog.
            if(activity != null && !activity.isFinishing()) {
                LoadingDialogFragment dialog = activity.loadingDialog;
                if(dialog != null) {
                    dialog.title = title;
                    if(dialog.hasBinding()) {
                        DialogLayoutBinding dialogBinding = (DialogLayoutBinding)dialog.binding;
                        dialogBinding.titleView.setText(title);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title", title);
                    LoadingDialogFragment f = new LoadingDialogFragment();
                    f.setArguments(bundle);
                    activity.loadingDialog = f;
                    FragmentHostCallback fragmentHost = activity.host.mHost;
                    f.show(fragmentHost.mFragmentManager, "loading_dialog");
                }
            }
        }
    }

    /**
     * Holds the picker only weakly so that a pending task does not keep it reachable.
     */
    public ImageSaveTask(PhotoPickerActivity picker) {
        pickerRef = new WeakReference(picker);
    }
}
