/*
 * The same grid as ColorGridAdapter; only the click report differs, and the parsed colour goes to
 * onShadowColorSelected.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;

/** The text shadow colour grid. */
public class ListTabAdapter extends ColorGridAdapter {

    public ListTabAdapter(Context context, int cellLayout, String[] colors, EditorListener listener) {
        super(context, cellLayout, colors, listener);
    }

    @Override
    void select(Object item) {
        listener.onShadowColorSelected((Integer) item);
    }
}
