/*
 * An ImageView subclass that needs no wiring from its layout, because its constructor installs the
 * touch handling itself.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo-sticker editor's background photo: one finger pans it, two fingers scale it.
 */
public class ScalableImageView extends ImageView {

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each instance gets a new CascadeTouchListener, so no gesture state is shared between
        // views.
        setOnTouchListener(new CascadeTouchListener());
    }
}
