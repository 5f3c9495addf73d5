/*
 * Serves fontPaths by position: one path string is both what bind loads a typeface from and what
 * select hands to onFontSelected, so array order is grid order.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

/** The font grid: each cell shows a sample in one font asset; a click reports the asset path. */
public class StyleListAdapter extends CellAdapter {
    private final String[] fontPaths;

    public StyleListAdapter(Context context, int cellLayout, String[] fontPaths, EditorListener listener) {
        super(context, cellLayout, listener);
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    /**
     * Creates a fresh Typeface from the assets on every bind, and the cell must be a TextView or
     * the cast fails.
     */
    @Override
    void bind(View cell, Object item) {
        ((TextView) cell).setTypeface(Typeface.createFromAsset(context.getAssets(), item.toString()));
    }

    @Override
    void select(Object item) {
        listener.onFontSelected(item);
    }
}
