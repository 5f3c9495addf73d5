/*
 * A concrete Sticker with no additions; its constructor only hands the drawable to Sticker, which
 * sizes and draws it.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.graphics.drawable.Drawable;

/** The sticker the editors build: a picked sticker drawable, or text or a photo as a BitmapDrawable. */
public class DrawableSticker extends Sticker {

    public DrawableSticker(Drawable drawable) {
        super(drawable);
    }
}
