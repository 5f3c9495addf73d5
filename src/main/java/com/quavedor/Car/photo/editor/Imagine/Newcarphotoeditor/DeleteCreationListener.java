/*
 * Deletes the photo at AppState.selectedPhotoPath if it is a regular file, asks the media store to
 * refresh and shows a toast. In every case it then finishes the activity.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteCreationListener implements View.OnClickListener {

    final Polaitosdosib1 activity;

    DeleteCreationListener(Polaitosdosib1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (new File(AppState.selectedPhotoPath).isFile()) {
            new File(AppState.selectedPhotoPath).delete();
            // JELLY_BEAN_MR2 is API 18. From API 19 a scan of the single file is sent, and below
            // 19 all of external storage is announced as mounted, so exactly one broadcast goes
            // out.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(AppState.selectedPhotoPath))));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(this.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        this.activity.finish();
    }
}
