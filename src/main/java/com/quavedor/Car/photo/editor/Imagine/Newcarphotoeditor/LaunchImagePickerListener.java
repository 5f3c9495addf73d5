/*
 * Opens the Xpqetrasajd1 activity for result with request code 300, so its answer comes back to
 * the editor under that code.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Intent;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Xpqetrasajd1;

class LaunchImagePickerListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    LaunchImagePickerListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.startActivityForResult(new Intent(editor, Xpqetrasajd1.class), 300);
        return;
    }
}
