/*
 * Offers camera, gallery and cancel buttons in a dialog, then turns the chosen photo into one
 * MediaItem and passes it to ImageSaveTask. A button's listener holds this fragment, and once
 * every requested permission is granted, onRequestPermissionsResult starts the camera or the
 * gallery with startActivityForResult. onActivityResult then finds the image file and fills the
 * item's uri, path, name and size from it. For the camera that file is the one the camera wrote
 * into, and for the gallery it is a copy of the picked image. cameraFile is the state launchCamera
 * and onActivityResult share, and onCreate sets the static StoragePaths.directory before any image
 * is handled.
 */
package app.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.quaderex.accent.DataBinderMapperImpl;
import com.quaderex.accent.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import dialogs.ResultCallback;
import dialogs.StoragePaths;
import screens.ContextProvider;

/**
 * A dialog that picks an image from the camera or the gallery, asking for the permissions each
 * needs first. The image is handed to ImageSaveTask, which shrinks it when it is over minSize bytes.
 */
public final class PhotoPickerActivity extends DialogFragment {

    /**
     * onActivityResult uses these request codes to tell the camera's result from the gallery's.
     */
    public static final int REQUEST_CAMERA = 200;
    public static final int REQUEST_GALLERY = 201;

    /**
     * Defaults to 1024 * 1024 = 1,048,576 bytes.
     */
    public int minSize = 1024 * 1024;
    public ResultCallback resultCallback;
    /**
     * Each source has one permission set for before API 33 and one for API 33 on, where image
     * reads need READ_MEDIA_IMAGES.
     */
    public final String[] permissionsCamera = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final String[] permissionsCamera33 = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
    public final String[] permissionsGallery = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public final String[] permissionsGallery33 = {Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * launchCamera sets this and onActivityResult reads it back; it stays null until the camera is
     * first launched.
     */
    public File cameraFile;

    public final ContextProvider getContextProvider() {
        // The cast throws ClassCastException when the host activity is not a ContextProvider.
        return (ContextProvider) getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a static field, so every reader of StoragePaths sees the folder set by the most
        // recently created picker.
        StoragePaths.directory = new File(getActivity().getFilesDir(), "picked").getAbsolutePath();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.common_dialogfragment_image_picker, container, false);
        // The binding's root replaces the inflated view, and the buttons are looked up on that
        // root.
        root = new DataBinderMapperImpl().getDataBinder(root, R.layout.common_dialogfragment_image_picker).root;
        // Each button gets its own listener, told apart by the index 0, 1 or 2.
        root.findViewById(R.id.btn_camera).setOnClickListener(new PermissionClickListener(this, 0));
        root.findViewById(R.id.btn_gallery).setOnClickListener(new PermissionClickListener(this, 1));
        root.findViewById(R.id.btn_cancel).setOnClickListener(new PermissionClickListener(this, 2));
        return root;
    }

    private File newImageFile() {
        File dir = new File(getActivity().getCacheDir(), "picker");
        // The result of mkdirs is ignored; it returns false when the folder already exists, and
        // nothing changes.
        dir.mkdirs();
        // The name comes from the current time in milliseconds, giving IMG_<millis>.jpg.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public final void launchCamera() {
        // The file is chosen before the camera starts so that onActivityResult knows where the
        // photo was written.
        cameraFile = newImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match the FileProvider's declared one, or getUriForFile throws
        // IllegalArgumentException; onActivityResult uses the same string.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.example.picker", cameraFile));
        // The write grant lets the camera app write into this app's file through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public final void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    // 300 and 302 are the camera's requests (before and from API 33), 301 the gallery's.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was interrupted, so nothing is launched.
        if (grantResults.length == 0) {
            return;
        }
        // A single denied permission is enough to launch nothing.
        for (int result : grantResults) {
            if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == 300 || requestCode == 302) {
            launchCamera();
        } else if (requestCode == 301) {
            launchGallery();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick delivers nothing to ImageSaveTask.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        MediaItem item = new MediaItem();
        File file;
        if (requestCode == REQUEST_CAMERA) {
            file = cameraFile;
            // The camera's URI is rebuilt from the file with the same authority that launchCamera
            // used.
            item.uri = FileProvider.getUriForFile(getActivity(), "com.example.picker", file);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            // A picked image is copied into the app so that it can be read as a file.
            file = newImageFile();
            item.uri = data.getData();
            try (InputStream in = getActivity().getContentResolver().openInputStream(item.uri)) {
                // REPLACE_EXISTING lets the copy overwrite a file that has the same name.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy ends the pick with nothing delivered.
                return;
            }
        } else {
            // An unknown request code, or a gallery result without a URI, is dropped.
            return;
        }
        item.path = file.getAbsolutePath();
        item.fileName = file.getName();
        // The length is read after the camera or the copy has written the file, so it is the final
        // byte count.
        item.size = file.length();
        List<MediaItem> items = new ArrayList<>();
        items.add(item);
        // The list holds exactly this one item.
        new ImageSaveTask(this).execute(items);
    }
}
