/*
 * Confirms the text dialog. Empty input only shows a toast. Otherwise the text field is frozen and
 * the tool buttons are reset, with the okay button highlighted. The field is then rendered to a
 * bitmap and added to the editor's sticker view as a drawable sticker.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;

class AddTextConfirmListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    AddTextConfirmListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        // Empty text shows a toast and leaves the dialog open with nothing added.
        if (editor.textEditor.getText ().toString ().length () == 0) {
            Toast.makeText (editor, "Please Add Text", Toast.LENGTH_SHORT)
                    .show ();
        } else {
            editor.textEditor.setFocusableInTouchMode (false);
            editor.textEditor.setFocusable (false);
            editor.textEditor.clearFocus ();
            // Every tool button gets the unselected drawable, and only the okay button gets the
            // highlight color.
            editor.textSizeView.setBackgroundResource (R.drawable.nobtnselctors);
            editor.textStyleView
                    .setBackgroundResource (R.drawable.nobtnselctors);
            editor.textColorView
                    .setBackgroundResource (R.drawable.nobtnselctors);
            editor.textBackColorView
                    .setBackgroundResource (R.drawable.nobtnselctors);
            editor.shadowColorView
                    .setBackgroundResource (R.drawable.nobtnselctors);
            editor.textAlignView
                    .setBackgroundResource (R.drawable.nobtnselctors);
            editor.textOkayView
                    .setBackgroundResource (R.color.backpintpaint);
            // The field loses focus and the keyboard is hidden before captureView takes its
            // bitmap.
            PhotoEditor1.hideKeyboard (editor, editor.textEditor);
            Bitmap viewBitmap = PhotoEditor1.captureView (editor.textEditor);
            BitmapDrawable drawable = new BitmapDrawable (
                    editor.getResources (), viewBitmap);
            editor.stickerView.addSticker (new DrawableSticker (drawable));
            // The dialog closes only after the sticker is in the view.
            editor.textDialog.dismiss ();
        }
    }
}
