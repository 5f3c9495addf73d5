/*
 * When an item in the editor's cropItems list is tapped, decodes that entry's file into
 * currentBitmap, adds it as a layer and closes the list dialog. It also moves the tutorial from
 * step 1 to step 2, leaving only the options button enabled.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final PhotoEditor1 editor;

    ImageItemClickListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppState.selectedPhotoPath = editor.cropItems.get(position).getPath();
        // decodeFile returns null for a missing or undecodable file; then no layer is added but
        // the dialog still closes.
        editor.currentBitmap = BitmapFactory.decodeFile(AppState.selectedPhotoPath);
        try {
            if (editor.currentBitmap != null) {
                editor.addBitmapLayer(editor.currentBitmap);
                if (PhotoEditor1.prefs.getInt("tut", 9) == 1) {
                    PhotoEditor1.backButton.setEnabled(false);
                    PhotoEditor1.cameraGalleryButton.setEnabled(false);
                    PhotoEditor1.optionsButton.setEnabled(true);
                    PhotoEditor1.overButton.setEnabled(false);
                    PhotoEditor1.removeButton.setEnabled(false);
                    PhotoEditor1.saveButton.setEnabled(false);
                    SharedPreferences.Editor edt = PhotoEditor1.prefs.edit();
                    edt.putInt("tut", 2);
                    edt.commit();
                }
            }
        } catch (Exception e) {
            // Exceptions from addBitmapLayer or the preference steps are printed and swallowed, so
            // the dialog is still cancelled below.
            e.printStackTrace();
        }
        editor.cropDialog.cancel();
    }
}
