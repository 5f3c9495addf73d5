/*
 * The save runs in doInBackground, which returns the path that BitmapLoader.saveCreation gives, or
 * null on an IOException. onPostExecute then gets that value on the UI thread. The activity must
 * have created saveProgress before execute is called, because onPostExecute dismisses it without a
 * check.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosii1;

import java.io.IOException;

/**
 * Writes the cascade's capture as a PNG into the creations folder off the UI thread, then closes
 * the cascade's progress dialog, has the file scanned and opens the share screen with its path.
 * If the file cannot be written, the cascade stays.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, String> {
    /**
     * Used on the UI thread only, to reach the activity's progress dialog and its interstitial.
     */
    final Pcecadnameacts activity;
    private final Context context;
    private final Bitmap bitmap;

    SaveBitmapTask(Pcecadnameacts activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            return BitmapLoader.saveCreation(context, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // The dialog is dismissed before the null test, so it closes whether or not the save
        // worked.
        activity.saveProgress.dismiss();
        if (path == null) {
            return;
        }
        // The file is scanned so the media store lists it; the null MIME types and null callback
        // mean nothing is told when the scan ends.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        // The plain file path is passed as the intent data, as the share screen reads it.
        context.startActivity(new Intent(context, Polaitosdosii1.class).setData(Uri.parse(path)));
        // This is called only after the share screen has been started, and only for a successful
        // save.
        activity.showInterstitial();
    }
}
