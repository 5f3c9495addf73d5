/*
 * Asks the media scanner to index one file. The constructor connects, the connected callback scans
 * the stored path with the stored MIME type, and the completion callback disconnects.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    final PhotoEditor1 editor;
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient(PhotoEditor1 editor, Context context, File file, String type) {
        this.editor = editor;
        mimeType = type;
        filePath = file.getAbsolutePath();
        scanner = new MediaScannerConnection(context, this);

        // connect is called here, so creating the object is enough to start the scan.
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
