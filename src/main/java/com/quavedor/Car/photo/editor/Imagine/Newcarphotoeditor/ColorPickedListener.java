/*
 * Takes the color chosen in the color picker and makes it a plain background that fills the image
 * layer, clearing any photo shown. It also hides the tips overlay and sets the shared hasImage
 * flag. It moves a first-run tutorial, stored under "tut" in shared preferences, from step 0 to
 * step 1 and leaves only the camera/gallery button enabled.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final ColorPickerOpenListener parentListener;

    ColorPickedListener(ColorPickerOpenListener parentListener) {
        this.parentListener = parentListener;
    }

    /**
     * Cancelling does nothing, so the background and backgroundColor stay as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int chosenColor) {
        parentListener.editor.imageLayer.setBackgroundColor(chosenColor);
        // backgroundColor is stored so the next picker opens with this color.
        parentListener.editor.backgroundColor = chosenColor;
        parentListener.editor.imageLayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        parentListener.editor.photoView.setImageBitmap(null);
        PhotoEditor1.hasImage = true;
        PhotoEditor1.tipsOverlay.setVisibility(View.GONE);
        PhotoEditor1.tipsHidden = true;
        // The default 9 means a missing key never matches step 0, so the tutorial step only runs
        // once the key has been set to 0.
        if (PhotoEditor1.prefs.getInt("tut", 9) == 0) {
            PhotoEditor1.tipsOverlay.setVisibility(View.GONE);
            PhotoEditor1.tipsHidden = true;
            PhotoEditor1.backButton.setEnabled(false);
            PhotoEditor1.cameraGalleryButton.setEnabled(true);
            PhotoEditor1.optionsButton.setEnabled(false);
            PhotoEditor1.overButton.setEnabled(false);
            PhotoEditor1.removeButton.setEnabled(false);
            PhotoEditor1.saveButton.setEnabled(false);
            SharedPreferences.Editor edt = PhotoEditor1.prefs.edit();
            edt.putInt("tut", 1);
            edt.commit();
        }
    }
}
