/*
 * Subclasses supply getCount, getItem, bind and select. getView reuses or inflates a cell, lets
 * bind draw the item on it, and sets the adapter as the cell's click listener. One listener serves
 * every cell and tells cells apart by the position stored in the tag.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A grid of cells inflated from cellLayout, one per item; a click on a cell hands its item to the
 * subclass, which passes it to its EditorListener method.
 */
abstract class CellAdapter extends BaseAdapter implements View.OnClickListener {
    final Context context;
    final int cellLayout;
    final EditorListener listener;

    CellAdapter(Context context, int cellLayout, EditorListener listener) {
        this.context = context;
        this.cellLayout = cellLayout;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id changes whenever items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is bound again, so bind must set every property it uses.
        View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(cellLayout, parent, false);
        bind(cell, getItem(position));
        // the tag holds the cell's position
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View cell) {
        // The tag was set in getView, so the position is that of the last item bound to this cell.
        select(getItem((Integer) cell.getTag()));
    }

    abstract void bind(View cell, Object item);

    abstract void select(Object item);
}
