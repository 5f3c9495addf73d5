/*
 * Click handler for one image swatch built by SwatchBuilder.populateImageRow; it forwards that
 * swatch's int value to an EditorListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;

// Reports the swatch whose index is stored as the view id.
class ImageClickListener implements View.OnClickListener
{
    private final EditorListener callback;
    private final ImageView view;
    ImageClickListener(EditorListener callback, ImageView imageView)
    {
        this.callback = callback;
        this.view = imageView;
    }
    @Override
    public void onClick(View v)
    {
        // SwatchBuilder.values is read at click time, so the id indexes the array from the latest
        // populateImageRow call.
        callback.onImageSelected(SwatchBuilder.values[view.getId()]);
    }
}
