/*
 * Click handler for one image swatch built by SecureSwatchBuilder.populateImageRow; it forwards
 * that swatch's int value to an EditorListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;

// Reports the swatch whose index is stored as the view id.
class SecureImageClickListener implements View.OnClickListener
{
    private final EditorListener callback;
    private final ImageView view;
    SecureImageClickListener(EditorListener callback, ImageView imageView)
    {
        this.callback = callback;
        this.view = imageView;
    }
    @Override
    public void onClick(View v)
    {
        // Here values is AppState.imageResIds as of the last populateImageRow call, so the value
        // passed is the drawable resource id that was shown.
        callback.onImageSelected(SecureSwatchBuilder.values[view.getId()]);
    }
}
