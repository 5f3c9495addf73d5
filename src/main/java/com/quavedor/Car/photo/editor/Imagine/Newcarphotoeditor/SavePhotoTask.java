package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;

import java.io.File;

/**
 * Writes the editor's bitmap to a file off the UI thread, then opens Polaitosdosii1 with that
 * file.
 */
public class SavePhotoTask extends AsyncTask {

    final PhotoEditor1 editor;
    private Context context;
    private int height;
    private int width;

    public SavePhotoTask(PhotoEditor1 editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        editor.canvasBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        editor.loadingDialog = new LoadingDialog(editor);
        editor.loadingDialog.setMessage("Save Photo...");
        editor.loadingDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // A zero-sized bitmap skips the save, and savedPath keeps its previous value.
        if (!(this.width == 0 || this.height == 0)) {
            try {
                editor.savedPath = editor.saveImageToFile();
            } catch (InterruptedException e) {
                // If the save is interrupted, savedPath is left unchanged.
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        // Dismissed on the UI thread; the dialog was created in onPreExecute.
        if (editor.loadingDialog != null) {
            editor.loadingDialog.dismiss();
        }
        Intent newIntent = new Intent(this.context, Polaitosdosii1.class);
        // Adds the saved file to the media store.
        new MediaScanClient(this.editor, this.editor.getApplicationContext(), new File(this.editor.savedPath), new Integer(0).toString());
        newIntent.setData(Uri.parse(this.editor.savedPath));
        this.context.startActivity(newIntent);
        this.editor.showInterstitialAd();
        super.onPostExecute(result);
    }

    /**
     * The raw AsyncTask overrides only forward to the typed methods. The parameters are not used,
     * so none are cast: a raw execute() hands in a plain Object array.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return saveImage();
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }
}
