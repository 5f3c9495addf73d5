/*
 * Click handler for one colour swatch built by SwatchBuilder.populateColorRow; it forwards the
 * parsed colour to an EditorListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;

// Reports the color whose index is stored as the view id.
class ColorClickListener implements View.OnClickListener
{
    private final EditorListener callback;
    private final ImageView view;
    ColorClickListener(EditorListener callback, ImageView imageView)
    {
        this.callback = callback;
        this.view = imageView;
    }
    @Override
    public void onClick(View v)
    {
        // The array is read at click time, so the view id indexes whatever colorHexes the most
        // recent populateColorRow call stored.
        callback.onColorSelected(Color.parseColor(SwatchBuilder.colorHexes[view.getId()]));
    }
}
