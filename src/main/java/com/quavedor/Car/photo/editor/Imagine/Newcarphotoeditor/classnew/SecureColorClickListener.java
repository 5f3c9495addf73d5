/*
 * Click handler for one colour swatch built by SecureSwatchBuilder.populateColorRow; it forwards
 * the parsed colour to an EditorListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;

// Reports the color whose index is stored as the view id.
class SecureColorClickListener implements View.OnClickListener
{
    private final EditorListener callback;
    private final ImageView view;
    SecureColorClickListener(EditorListener callback, ImageView imageView)
    {
        this.callback = callback;
        this.view = imageView;
    }
    @Override
    public void onClick(View v)
    {
        // SecureSwatchBuilder.colorHexes is read at click time, and populateColorRow fills it from
        // SwatchData, so the view id indexes that array.
        callback.onColorSelected(Color.parseColor(SecureSwatchBuilder.colorHexes[view.getId()]));
    }
}
