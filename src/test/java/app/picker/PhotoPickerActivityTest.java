/*
 * Drives a PhotoPickerActivity, shown through the fragment manager of a host activity built by
 * Robolectric, and checks its buttons, its permission results and how chosen images come back.
 * Each test gets a new host and picker from the field initializers, and the instance initializer
 * attaches the picker before any click. Results sent to the picker's resultCallback collect in
 * results, while HostActivity collects the lists that reach the host. The await helper polls
 * either list while idling the main looper.
 */
package app.picker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;

import app.media.MediaItem;

import com.jalronex.conti.WebViewActivity;
import com.quaderex.accent.R;

import dialogs.LoadingDialogFragment;
import dialogs.ResultCallback;
import dialogs.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerActivityTest {

    /**
     * Records each list handed to the host as ResultCallback. When the picker's resultCallback is
     * null the images end up here, and otherwise this list stays empty, as the last two tests
     * check.
     */
    public static class HostActivity extends WebViewActivity implements ResultCallback {
        public final List<List> results = new ArrayList<>();

        @Override
        public void onResult(List list) {
            results.add(list);
        }
    }

    private final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    private final PhotoPickerActivity picker = new PhotoPickerActivity();
    private final List<List> results = new ArrayList<>();

    {
        // Collects what the picker reports into this test's own list rather than the host's.
        picker.resultCallback = results::add;
        picker.show(activity.getFragmentManager(), "picker");
        // show only commits a transaction; running it now attaches the picker and creates its
        // view, which click needs.
        activity.getFragmentManager().executePendingTransactions();
    }

    private void click(int id) {
        picker.getView().findViewById(id).performClick();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Robolectric's getNextStartedActivityForResult removes the entry it returns, so each call
     * sees only what the latest click started.
     */
    private int requestCodeAfterClicking(int id) {
        click(id);
        return shadowOf(activity).getNextStartedActivityForResult().requestCode;
    }

    private static File jpeg(File file, int width, int height) throws Exception {
        // Seeding Random with the width gives the same pixels for the same size, and OR-ing
        // 0xFF000000 makes every pixel opaque. Noise compresses poorly, so a 400x300 file comes
        // out much larger than an 8x8 one, which the size checks rely on.
        int[] noise = new Random(width).ints(width * height).map(color -> color | 0xFF000000).toArray();
        Bitmap bitmap = Bitmap.createBitmap(noise, width, height, Bitmap.Config.ARGB_8888);
        // The camera output path's folder may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    private static MediaItem item(File file) {
        MediaItem item = new MediaItem();
        item.path = file.getAbsolutePath();
        item.fileName = file.getName();
        item.size = file.length();
        return item;
    }

    /**
     * Tries up to 500 times with a 10 ms sleep each, about 5 seconds, and idles the main looper
     * each time so work posted back to it can run. If nothing arrives, remove(0) throws
     * IndexOutOfBoundsException and the test fails.
     */
    private static List<MediaItem> await(List<List> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.remove(0);
    }

    @Test
    public void cancelDismisses() {
        click(R.id.btn_cancel);
        activity.getFragmentManager().executePendingTransactions();
        assertFalse(picker.isAdded());
    }

    @Test
    public void cameraAndGalleryAskForTheirPermissionsThenLaunch() {
        // At the runner's SDK level the camera button leads to request code 302 and the gallery
        // button to 301.
        assertEquals(302, requestCodeAfterClicking(R.id.btn_camera));
        assertEquals(301, requestCodeAfterClicking(R.id.btn_gallery));
        // At SDK 32 the camera uses 300 instead, while the gallery keeps 301.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals(300, requestCodeAfterClicking(R.id.btn_camera));
            assertEquals(301, requestCodeAfterClicking(R.id.btn_gallery));
        } finally {
            // Puts back 35, the level the rest of this test expects. The finally block keeps a
            // failed assert from leaving 32 in the static field.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // A denied gallery permission starts nothing.
        picker.onRequestPermissionsResult(301, picker.permissionsGallery33, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Both camera permissions granted (0 is PERMISSION_GRANTED) on code 302, so the capture
        // intent starts.
        picker.onRequestPermissionsResult(302, picker.permissionsCamera33, new int[]{0, 0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next().getAction());
        // When the gallery permissions are already held, a click goes straight to ACTION_PICK.
        shadowOf(activity.getApplication()).grantPermissions(picker.permissionsGallery33);
        click(R.id.btn_gallery);
        assertEquals(Intent.ACTION_PICK, next().getAction());
    }

    @Test
    public void takenAndPickedImagesReachThePickersCallback() throws Exception {
        // launchCamera is called directly, skipping the permission step. The JPEG is then written
        // at EXTRA_OUTPUT, as a camera app would, and the result comes back with null data.
        picker.launchCamera();
        Uri output = next().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = jpeg(new File(output.getPath()), 40, 30);
        picker.onActivityResult(PhotoPickerActivity.REQUEST_CAMERA, Activity.RESULT_OK, null);
        MediaItem item = await(results).get(0);
        assertEquals(taken.getAbsolutePath(), item.path);
        assertEquals(taken.length(), item.size);

        Uri picked = Uri.fromFile(jpeg(new File(activity.getExternalCacheDir(), "picked.jpg"), 40, 30));
        picker.onActivityResult(PhotoPickerActivity.REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(picked));
        item = await(results).get(0);
        assertEquals(picked, item.uri);
        // The picked file must be copied into getCacheDir with the same length, while uri keeps
        // the Uri that was picked.
        assertEquals(new File(picked.getPath()).length(), new File(item.path).length());
        assertTrue(item.path.startsWith(activity.getCacheDir().getPath()));
        assertTrue(activity.results.isEmpty());
    }

    @Test
    public void largeImagesComeBackShrunkWithTheirOrientationToTheHost() throws Exception {
        // With no picker callback, the results must reach the host.
        picker.resultCallback = null;
        File big = jpeg(new File(activity.getExternalCacheDir(), "big.jpg"), 400, 300);
        ExifInterface exif = new ExifInterface(big.getPath());
        // EXIF orientation 6 is ORIENTATION_ROTATE_90.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        File small = jpeg(new File(activity.getExternalCacheDir(), "small.jpg"), 8, 8);
        // small is exactly minSize bytes and must come back with its own path, so a file of that
        // size is not shrunk.
        picker.minSize = (int) small.length();

        // A second file named big.jpg, in another folder. The check on out.get(2) shows that its
        // saved copy does not take the first one's path.
        File twin = jpeg(new File(activity.getCacheDir(), "big.jpg"), 300, 400);
        new ImageSaveTask(picker).execute(Arrays.asList(item(big), item(small), item(twin)));
        // The dialog is read right after execute, before the transactions run. It must be added
        // while the task runs, removed afterwards, and the field must be cleared.
        LoadingDialogFragment dialog = activity.loadingDialog;
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(dialog.isAdded());
        List<MediaItem> out = await(activity.results);
        activity.getFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
        assertNull(activity.loadingDialog);

        assertEquals(3, out.size());
        MediaItem shrunk = out.get(0);
        assertEquals(StoragePaths.directory, new File(shrunk.path).getParent());
        assertNotEquals(shrunk.path, out.get(2).path);
        Bitmap kept = BitmapFactory.decodeFile(shrunk.path);
        // The 400x300 pixels stay landscape: rotation travels in the copied EXIF tag and is not
        // applied to the pixels.
        assertTrue(kept.getWidth() > kept.getHeight());
        assertTrue(shrunk.size < big.length());
        assertEquals(6, new ExifInterface(shrunk.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        // The stub FileProvider builds this content Uri.
        assertEquals("content", shrunk.uri.getScheme());
        assertEquals(small.getPath(), out.get(1).path);
    }
}
