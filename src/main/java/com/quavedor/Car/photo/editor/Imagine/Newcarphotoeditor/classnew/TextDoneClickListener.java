/*
 * Turns the text typed in Pceinstacolgnames's textStickerView into an image sticker when the done
 * view is tapped. Empty text only shows a toast and keeps the dialog open. Otherwise editing ends,
 * okView alone is highlighted, the keyboard is hidden, and textStickerView is captured as a
 * bitmap. That bitmap is added to stickerView as a DrawableSticker, and textDialog is dismissed.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;

class TextDoneClickListener implements View.OnClickListener
{
    final Pceinstacolgnames activity;

    TextDoneClickListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The text length is not trimmed, so spaces alone count as text and produce a sticker.
        if(this.activity.textStickerView.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else
        {
            // Focus is turned off before the capture, so the field no longer takes focus once the
            // sticker is made.
            this.activity.textStickerView.setFocusableInTouchMode(false);
            this.activity.textStickerView.setFocusable(false);
            this.activity.textStickerView.clearFocus();
            this.activity.imageViewA.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.drawable.nobtnselctors);
            this.activity.styleView.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.drawable.nobtnselctors);
            this.activity.textColorView.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.drawable.nobtnselctors);
            this.activity.backColorView.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.drawable.nobtnselctors);
            this.activity.shadowColorView.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.drawable.nobtnselctors);
            this.activity.textLayerView.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.drawable.nobtnselctors);
            this.activity.okView.setBackgroundResource(com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R.color.backpintpaint);
            Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textStickerView);
            // The drawable takes its density from the activity's resources.
            BitmapDrawable drawable = new BitmapDrawable(this.activity.getResources(), Pceinstacolgnames.captureView(this.activity.textStickerView));
            this.activity.stickerView.addSticker(new DrawableSticker(drawable));
            this.activity.textDialog.dismiss();
        }
    }
}
