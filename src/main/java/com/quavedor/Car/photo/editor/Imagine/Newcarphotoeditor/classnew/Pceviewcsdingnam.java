/*
 * A plain ImageView subclass that adds no behaviour of its own; its two-argument constructor is
 * the one layouts use when they inflate it from XML.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The cascade's sharp centre photo; the cascade drags and pinches it with CascadeTouchListener.
 */
public class Pceviewcsdingnam extends ImageView {

    public Pceviewcsdingnam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
