/*
 * Removes files that an earlier capture or edit may have left, then starts the camera with its
 * output pointed at a fixed file on external storage. The click handler clears three files in the
 * same way and records the output Uri in editor.galleryUri. It then starts the capture for result
 * with request code 4, so the result for that code reaches the editor with galleryUri already set.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraCaptureListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    CameraCaptureListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        try {
            // Deletion is tried in up to three steps: the plain path, then the canonical path,
            // then the app's private file of the same name. Each later step runs only if the file
            // is still there.
            File firstFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppState.firstFileName).getPath());
            firstFile.delete();
            if (firstFile.exists()) {
                firstFile.getCanonicalFile().delete();
                if (firstFile.exists()) {
                    editor.getApplicationContext().deleteFile(firstFile.getName());
                }
            }
            // deleteMediaFile runs whether or not the deletes above succeeded.
            editor.deleteMediaFile(firstFile);
            File secondFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppState.secondFileName).getPath());
            secondFile.delete();
            if (secondFile.exists()) {
                secondFile.getCanonicalFile().delete();
                if (secondFile.exists()) {
                    editor.getApplicationContext().deleteFile(secondFile.getName());
                }
            }
            editor.deleteMediaFile(secondFile);
            File tempFile = new File(Uri.parse(AppState.tempFileUri).getPath());
            tempFile.delete();
            if (tempFile.exists()) {
                tempFile.getCanonicalFile().delete();
                if (tempFile.exists()) {
                    editor.getApplicationContext().deleteFile(tempFile.getName());
                }
            }
            editor.deleteMediaFile(tempFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The capture target is the same secondFileName that was just deleted, so the camera
        // writes a fresh file there.
        Uri out = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppState.secondFileName));
        intent.putExtra("output", out);
        // galleryUri is set before the launch so it is already in place when the result comes
        // back.
        editor.galleryUri = out;
        editor.startActivityForResult(intent, 4);
        return;
    }
}
