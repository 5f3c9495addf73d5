/*
 * Confirms text entry in Pcecadnameacts. With empty text it only shows a toast. Otherwise it ends
 * editing, resets the toolbar so that only colorOkButton keeps the backpintpaint background, and
 * adds a snapshot of textView to stickerView.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;

/**
 * Turns the edited text into a bitmap sticker and closes textDialog.
 */
class AddTextConfirmListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    AddTextConfirmListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Length is taken from the raw text, so text made only of spaces passes this check and
        // still becomes a sticker.
        if (activity.textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed and the keyboard hidden before captureView runs, so the view is
            // captured out of edit mode.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();

            activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.colorOkButton.setBackgroundResource(R.color.backpintpaint);

            Pcecadnameacts.hideKeyboard(activity, activity.textView);

            // Passing the activity's resources sets the drawable's density from the screen.
            BitmapDrawable bd = new BitmapDrawable(activity.getResources(), Pcecadnameacts.captureView(activity.textView));
            activity.stickerView.addSticker(new DrawableSticker(bd));

            // The dialog closes only on this branch; with empty text it stays open.
            activity.textDialog.dismiss();
        }
    }
}
