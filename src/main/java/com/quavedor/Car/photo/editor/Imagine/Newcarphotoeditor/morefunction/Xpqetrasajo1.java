/*
 * An EditText with only the constructor layout inflation calls, so it comes from XML; it adds no
 * behaviour.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text field of the text dialog; its look is captured as a text sticker. */
public class Xpqetrasajo1 extends EditText {

    public Xpqetrasajo1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
