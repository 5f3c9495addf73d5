/*
 * Turns a picture file or content Uri into a bitmap sampled down toward a target size and turned
 * upright by its EXIF orientation, and writes finished pictures out as PNG files. loadScaledBitmap
 * decodes twice: a bounds-only pass whose size and orientation feed calculateInSampleSize, then
 * the pixel decode, whose result passes through rotateByExif. Every method is static and keeps no
 * state between calls.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads, rotates and saves the editors' pictures.
 */
public class BitmapLoader {
    /**
     * Computed once, when the class loads.
     */
    public static final String cameraDirectory;

    static {
        // Adding a File to a String uses its path, which has no trailing separator, so the literal
        // starts with one.
        cameraDirectory = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
    }

    /**
     * Resolves the path from the content provider's "_data" column or from the Uri path, which is
     * also used when the provider gives no cursor. The path stays null when the cursor has no rows.
     */
    public static Bitmap loadScaledBitmap(Context context, int maxWidth, int maxHeight, boolean isContentUri, Uri uri, String path) {
        // A given path wins and the Uri is never read, which is why callers that have a path can
        // pass a null Uri.
        if (path == null) {
            if (isContentUri) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor == null) {
                    path = uri.getPath();
                } else {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                    cursor.close();
                }
            } else {
                path = uri.getPath();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: it fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int ort = 0;
        try {
            // On IOException ort stays 0 and is sized like an unrotated image.
            ort = new ExifInterface(path).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
        }
        // The sample size only affects the pixel decode, so it is set from the bounds pass before
        // inJustDecodeBounds is turned off.
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight, ort);
        options.inJustDecodeBounds = false;
        // rotateByExif reads the EXIF orientation from the file a second time.
        return rotateByExif(BitmapFactory.decodeFile(path, options), path);
    }

    /**
     * Handles only orientations 3, 6 and 8; any other value, or any exception, returns the input
     * unchanged. The input bitmap is recycled when rotated, so callers must use only the return
     * value.
     */
    public static Bitmap rotateByExif(Bitmap image, String path) {
        try {
            // A missing tag yields ORIENTATION_NORMAL, which leaves rotationAmount at 0 and
            // returns the input as it is.
            int orientation = new ExifInterface(path).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            Matrix rotation = new Matrix();
            float rotationAmount = 0.0f;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotationAmount = 90.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotationAmount = 180.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotationAmount = 270.0f;
            }
            if (rotationAmount != 0.0f) {
                rotation.postRotate(rotationAmount);
                // Rotating by 90 or 270 swaps the output's width and height, so 3000x4000 becomes
                // 4000x3000; filtering smooths the resampled pixels.
                Bitmap rotatedBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), rotation, true);
                // The source is freed right after the copy so that two full-size copies are not
                // held at once.
                image.recycle();
                return rotatedBitmap;
            }
        } catch (Exception e) {
        }
        return image;
    }

    /**
     * Takes the smaller of the two rounded ratios, then snaps it to 2, 4, 8 or 16. Example: a
     * 4000x3000 image with a 1080x1920 request gives round(1.56)=2 and round(3.70)=4, so the
     * result is 2. In the same case with ort 6, it gives round(2.78)=3 and round(2.08)=2, so the
     * result is 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int ort) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Orientations 6 and 8 swap width and height
        if (height <= reqWidth && width <= reqHeight || ort != ExifInterface.ORIENTATION_ROTATE_270 && ort != ExifInterface.ORIENTATION_ROTATE_90) {
            // An image inside both bounds keeps 1. Because the smaller ratio wins, one side can
            // stay larger than asked: 2000x1500 against 720x1280 gives round(1.17)=1 and
            // round(2.78)=3, so 1, and the width stays 2000.
            if (height > reqHeight || width > reqWidth) {
                inSampleSize = Math.round(((float) height) / ((float) reqHeight));
                int widthRatio = Math.round(((float) width) / ((float) reqWidth));
                if (inSampleSize >= widthRatio) {
                    inSampleSize = widthRatio;
                }
            }
        } else {
            // Here the height is measured against reqWidth and the width against reqHeight.
            inSampleSize = Math.round(((float) height) / ((float) reqWidth));
            // This branch has no bounds check, so small ratios survive: 500 wide and 2000 high
            // with ort 6 against 1080x1920 gives round(1.85)=2 and round(0.26)=0, so 0.
            int widthRatio = Math.round(((float) width) / ((float) reqHeight));
            if (inSampleSize >= widthRatio) {
                inSampleSize = widthRatio;
            }
        }
        // 9–16 give 8 and 5–8 give 4, so exactly 16 returns 8. A rounded 0 passes through, and
        // BitmapFactory treats values below 1 as 1.
        if (inSampleSize > 16) {
            return 16;
        }
        if (inSampleSize > 8) {
            return 8;
        }
        if (inSampleSize > 4) {
            return 4;
        }
        // A ratio of 3 also becomes 2, which keeps every result of 2 or more a power of two.
        return inSampleSize > 2 ? 2 : inSampleSize;
    }

    /**
     * Writes the picture as a PNG to storage root + save_name + millis + fileExtension (the
     * creations folder, made if missing) and returns that path.
     */
    public static String saveCreation(Context context, Bitmap picture) throws IOException {
        // Names differ from earlier saves only by the millisecond clock; for the file to sit under
        // the root, save_name has to begin with a separator, since the root's path has none at its
        // end.
        String path = Environment.getExternalStorageDirectory() + context.getString(R.string.save_name)
                + System.currentTimeMillis() + AppState.fileExtension;
        // mkdirs' result is not checked; a folder that could not be made shows up as the
        // IOException from the stream below.
        new File(path).getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(path);
        // PNG is lossless, so the quality of 100 has no effect on the output.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return path;
    }

    /** The filters of the effect screen; the strip shows them in this order. */
    public enum FilterType {
        Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha, Brighten,
        BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, Lomo, EarlyBird, EarlyBird2, Anna1, Anna2,
        Sepia2, Bluegreen, Pop1, Pop2, RedScale, Gray, Toster,
        DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5, DXeffect6, DXeffect7, DXeffect8,
        DXeffect9, DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16,
        DXeffect17, DXeffect18, DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24,
        DXeffect25, DXeffect26, DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32,
        DXeffect33, DXeffect34, DXeffect35, DXeffect36, DXeffect37, DXeffect38, DXeffect39
    }
}
