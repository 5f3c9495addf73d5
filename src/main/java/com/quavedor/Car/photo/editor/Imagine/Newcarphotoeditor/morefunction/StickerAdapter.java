/*
 * Unlike the colour grids, its list can be swapped: setItems stores the new array itself, not a
 * copy, and notifies attached views so they redraw.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** The sticker grid: one drawable per cell; a click reports the drawable id. */
public class StickerAdapter extends CellAdapter {
    private int[] items;

    public StickerAdapter(Context context, int cellLayout, int[] items, EditorListener listener) {
        super(context, cellLayout, listener);
        this.items = items;
    }

    /** Shows another sticker list. */
    public void setItems(int[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable id, which bind and select cast back.
        return items[position];
    }

    @Override
    void bind(View cell, Object item) {
        ((ImageView) cell).setImageResource((Integer) item);
    }

    @Override
    void select(Object item) {
        listener.onStickerSelected((Integer) item);
    }
}
