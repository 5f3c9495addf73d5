/*
 * Each getItem call parses a colour from its string, so a malformed string throws when its cell is
 * bound or clicked. Every grid built on this class shows the same cells and differs only in
 * select.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A colour grid over "#rrggbb" strings: each cell is filled with its colour, and a click reports
 * it as a text colour. BorderAdapter and ListTabAdapter report it as background and shadow colour.
 */
public class ColorGridAdapter extends CellAdapter {
    private final String[] colors;

    public ColorGridAdapter(Context context, int cellLayout, String[] colors, EditorListener listener) {
        super(context, cellLayout, listener);
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns a boxed int, which bind and select cast back to Integer.
        return Color.parseColor(colors[position]);
    }

    @Override
    void bind(View cell, Object item) {
        cell.setBackgroundColor((Integer) item);
    }

    @Override
    void select(Object item) {
        // Subclasses override only this method to send the same colour to another listener method.
        listener.onTextColorSelected((Integer) item);
    }
}
