package com.bramerel.ecaps.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bramerel.ecaps.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the app's runtime permissions and runs the camera/gallery picker of the profile photo.
 * The activity must implement both interfaces and forward onActivityResult and
 * onRequestPermissionsResult here.
 */
public class ImageUtils {
    private String TAG = "ImageUtils ";
    private static final int CAMERA_REQUEST = 1101;
    private static final int GALLERY_REQUEST = 1102;
    // Dangerous permissions the app's screens rely on: the device id read at sign-up and the
    // storage the profile photo is saved to.
    private static final String[] APP_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Activity activity;
    private int from;
    private int permissionRequestCode = -1;

    public ImageUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requests every app permission not yet granted, with requestCode as the request code. When
     * nothing is missing the activity is told at once.
     */
    public void launchAppPermissions(int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : APP_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            ((AndroidAppPermission) activity).continuePermissionApp(true);
        } else {
            permissionRequestCode = requestCode;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void request_permission_result(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionRequestCode) {
            return;
        }
        boolean allowed = grantResults.length > 0;
        for (int result : grantResults) {
            allowed &= result == PackageManager.PERMISSION_GRANTED;
        }
        ((AndroidAppPermission) activity).continuePermissionApp(allowed);
    }

    /**
     * Offers camera, gallery or removal of the current photo; "from" is handed back in the
     * listener calls.
     */
    public void imagepicker(int from) {
        this.from = from;
        String[] items = {"Camera", "Gallery", "Remove Photo"};
        new AlertDialog.Builder(activity)
                .setTitle("Profile Photo")
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
                    } else if (which == 1) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY_REQUEST);
                    } else {
                        ((ImageAttachmentListener) activity).image_removedLister(this.from);
                    }
                })
                .show();
    }

    /**
     * The camera returns a thumbnail bitmap, which is kept in the cache folder so that it has a
     * Uri too; the gallery returns a Uri, which is read into a bitmap.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            Bitmap bitmap;
            Uri uri;
            if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
                File file = writeBitmap(bitmap, activity.getCacheDir(), fileName);
                uri = Uri.fromFile(file);
            } else if (requestCode == GALLERY_REQUEST && data.getData() != null) {
                uri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            } else {
                return;
            }
            ((ImageAttachmentListener) activity).image_attachment(from, fileName, bitmap, uri);
        } catch (Exception e) {
            Log.e(TAG, "onActivityResult: " + e.toString());
        }
    }

    /**
     * Saves the bitmap as dirPath + filename and records it as the user's photo in the form
     * "<userKey>_SEP_<filePath>". An existing file is kept unless replace is true.
     */
    public void createImage(Bitmap bitmap, String filename, String dirPath, boolean replace) {
        try {
            File dir = new File(dirPath);
            File file = new File(dir, filename);
            if (!file.exists() || replace) {
                file = writeBitmap(bitmap, dir, filename);
            }
            AppManager appManager = new AppManager(activity.getApplicationContext());
            appManager.setImage(appManager.getUserKey() + "_SEP_" + file.getAbsolutePath());
        } catch (Exception e) {
            Log.e(TAG, "createImage: " + e.toString());
        }
    }

    private File writeBitmap(Bitmap bitmap, File dir, String filename) throws Exception {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new Exception("Unable to create " + dir);
        }
        File file = new File(dir, filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public interface ImageAttachmentListener {
        void image_attachment(int from, String filename, Bitmap file, Uri uri);

        void image_removedLister(int from);
    }

    public interface AndroidAppPermission {
        void continuePermissionApp(boolean isUserAllowed);
    }
}
