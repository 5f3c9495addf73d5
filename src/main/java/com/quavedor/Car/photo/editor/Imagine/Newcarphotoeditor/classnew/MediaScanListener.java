/*
 * Asks the Android media scanner to index one file. The private constructor stores the path and
 * MIME type and connects at once. When the connection is up, the scan of that path is requested,
 * and when the scan completes the connection is closed. Creating an instance starts the whole
 * sequence, and no further calls are needed.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient{
    final Activity activity;
    private String mimeType, filePath;
    private MediaScannerConnection connection;

    /**
     * Both public constructors only fix which screen type may be passed, and they forward to the
     * private one.
     */
    public MediaScanListener(Pceinstacolgnames activity,Context context, File f, String mimeType) {
        this((Activity) activity, context, f, mimeType);
    }

    public MediaScanListener(Pcephotoeditornameca editor, Context context, File f, String mimeType) {
        this((Activity) editor, context, f, mimeType);
    }

    private MediaScanListener(Activity activity, Context context, File f, String mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
        filePath = f.getAbsolutePath();
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }


}
