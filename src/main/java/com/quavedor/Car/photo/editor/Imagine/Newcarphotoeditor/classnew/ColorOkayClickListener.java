/*
 * Turns the text in Pcephotoeditornameca's text editor into a sticker when the OK tab is tapped.
 * With empty text it only shows a toast and returns, leaving the dialog open. Otherwise it ends
 * editing, highlights the OK tab alone, hides the keyboard, captures the editor view as a bitmap,
 * adds it to stickerView as a DrawableSticker and dismisses textDialog.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;

class ColorOkayClickListener implements View.OnClickListener{
    final Pcephotoeditornameca activity;

    ColorOkayClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The length is not trimmed, so text made only of spaces passes this check and becomes a
        // sticker.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.textEditor.setFocusableInTouchMode(false);
        this.activity.textEditor.setFocusable(false);
        this.activity.textEditor.clearFocus();
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayoutImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkayView.setBackgroundResource(R.color.backpintpaint);
        Pcephotoeditornameca.hideKeyboard(this.activity, this.activity.textEditor);
        // Passing the resources sets the drawable's density from the app's display metrics.
        BitmapDrawable newDrawable = new BitmapDrawable(this.activity.getResources(), Pcephotoeditornameca.captureView(this.activity.textEditor));
        this.activity.stickerView.addSticker(new DrawableSticker(newDrawable));
        this.activity.textDialog.dismiss();
    }
}
