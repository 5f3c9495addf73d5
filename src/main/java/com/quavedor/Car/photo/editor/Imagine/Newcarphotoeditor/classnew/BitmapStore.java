package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Bitmap;

/**
 * Static holders for bitmaps and the default sticker text.
 */
public class BitmapStore {

    /**
     * Shared by the whole package; a held bitmap stays referenced until replaced.
     */
    static Bitmap sourceBitmap = null;
    public static Bitmap overlayBitmap = null;
    static Bitmap outputBitmap = null;
    static String defaultText="Photo Text";
}
