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

    /**
     * Deletes both working files and the temp file, then starts the camera writing to
     * secondFileName.
     */
    @Override
    public void onClick(View v) {
        try {
            File delFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppState.firstFileName).getPath());
            delFile.delete();
            // If the file survives, deletion is retried by canonical path, then by name in
            // app-private storage.
            if (delFile.exists()) {
                delFile.getCanonicalFile().delete();
                if (delFile.exists()) {
                    editor.getApplicationContext().deleteFile(delFile.getName());
                }
            }
            editor.deleteMediaFile(delFile);
            File delFile1 = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppState.secondFileName).getPath());
            delFile1.delete();
            if (delFile1.exists()) {
                delFile1.getCanonicalFile().delete();
                if (delFile1.exists()) {
                    editor.getApplicationContext().deleteFile(delFile1.getName());
                }
            }
            editor.deleteMediaFile(delFile1);
            File delFile2 = new File(Uri.parse(AppState.tempFileUri).getPath());
            delFile2.delete();
            if (delFile2.exists()) {
                delFile2.getCanonicalFile().delete();
                if (delFile2.exists()) {
                    editor.getApplicationContext().deleteFile(delFile2.getName());
                }
            }
            editor.deleteMediaFile(delFile2);
        } catch (IOException e) {
            // getCanonicalFile can throw; the remaining deletions are skipped, but the camera
            // still opens.
            e.printStackTrace();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri out = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppState.secondFileName));
        intent.putExtra("output", out);
        // Stored so the result for request code 4 can be read from this file.
        editor.galleryUri = out;
        editor.startActivityForResult(intent, 4);
        return;
    }
}
