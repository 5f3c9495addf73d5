/*
 * Process-wide static state that the activities read and write directly, so a value set on one
 * screen is seen by the next until it is overwritten or resetState runs; nothing here is
 * synchronized or tied to an activity's lifecycle. It also offers the connectivity check that
 * decides whether the sticker dialog's banner loads.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * State shared by the screens: the screen size, the photo picked on home and the editors'
 * working bitmaps, the pick flags, and the app's fixed names and links.
 */
public class AppState {
    public static int screenWidth, screenHeight;
    /** The web banner's address, kept hidden; empty, so no page is fetched. */
    public static String encodedBaseUrl = "";
    public static String accountName = "More apps";
    public static String moreAppsUrl = "market://search?q=photo+editor";
    /** What the savers write and the creation lists show. */
    public static String fileExtension = ".png";
    public static String selectedPhotoPath;
    public static Bitmap selectedBitmap, currentBitmap, originalBitmap, effectBitmap, savedBitmap,
            frameBitmap, stickerBitmap, current;
    public static boolean isPicking, finishOnCancel, pickingImage, pickFromGallery;
    public static int imageMode, shareCollageMode;
    /** Background pictures of the photo-sticker editor's texture panel. */
    public static int[] imageResIds = {R.drawable.texture1, R.drawable.texture2, R.drawable.texture3,
            R.drawable.texture4};
    /** The camera's working files, in external storage. */
    public static String firstFileName = "camera_first.jpg", secondFileName = "camera_second.jpg";
    /**
     * Built once, at class load, as a file-scheme Uri string pointing under the external storage
     * root.
     */
    public static String tempFileUri = Uri.fromFile(
            new File(Environment.getExternalStorageDirectory(), "camera_temp.jpg")).toString();

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection at all, so the null check comes first; the
        // call needs the network-state permission.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Clears the picked photo and the editors' working bitmaps before a tile starts anew. */
    public static void resetState() {
        // Only drops the references, without recycling, so a bitmap still shown elsewhere stays
        // valid; the pick flags and selectedPhotoPath are left as they are.
        selectedBitmap = currentBitmap = originalBitmap = effectBitmap = savedBitmap = frameBitmap =
                stickerBitmap = current = null;
        imageMode = 0;
    }
}
