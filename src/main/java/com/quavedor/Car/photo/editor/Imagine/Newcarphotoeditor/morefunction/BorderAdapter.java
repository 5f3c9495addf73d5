/*
 * A ColorGridAdapter that changes only the click report: the parsed colour goes to
 * onBackColorSelected instead of onTextColorSelected.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;

/** The text background colour grid. */
public class BorderAdapter extends ColorGridAdapter {

    public BorderAdapter(Context context, int cellLayout, String[] colors, EditorListener listener) {
        super(context, cellLayout, colors, listener);
    }

    @Override
    void select(Object item) {
        listener.onBackColorSelected((Integer) item);
    }
}
