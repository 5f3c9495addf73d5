/*
 * The activity shows no layout of its own. onCreate starts the system chooser for an image,
 * onActivityResult turns the returned Uri into a file path, and the picker then finishes.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images.ImageColumns;

/**
 * The image picker the editors start for a result. It opens the system picker at once; a picked
 * image answers RESULT_OK with its file path in the "path" extra, a cancel answers RESULT_CANCELED.
 */
public class Xpqetrasajd1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated picker is still waiting for the result of the first launch.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // Request code 1 is never checked, because this activity starts nothing else.
            startActivityForResult(Intent.createChooser(intent, "Select Image From"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, or an OK with no data, sets no result, so the caller sees RESULT_CANCELED.
        if (resultCode == RESULT_OK && data != null) {
            // The "path" extra can be null when the DATA column of the row holds null.
            setResult(RESULT_OK, new Intent().putExtra("path", getPathFromUri(data.getData())));
        }
        finish();
    }

    /**
     * As home resolves it: the DATA column of the first row, or the Uri's own path without a cursor,
     * a row or that column.
     */
    private String getPathFromUri(Uri uri) {
        // All columns are requested. A null cursor, for example from a provider that cannot be
        // queried, falls back to the Uri's path.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // getColumnIndex returns -1 when the column is absent; the idx >= 0 test sends that
            // case to uri.getPath().
            int idx = cursor.getColumnIndex(ImageColumns.DATA);
            return cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
        } finally {
            // The cursor is closed in every branch, including when getString throws.
            cursor.close();
        }
    }
}
