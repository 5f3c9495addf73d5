/*
 * Saves the current picture of one of two editor screens on a background thread, then opens
 * Polaitosdosii1 with the saved path. The public constructor that is used decides whether activity
 * or editor is set; the other stays null, and every later step branches on that. onPreExecute
 * shows a LoadingDialog, and doInBackground calls that screen's saveImageToStorage when the
 * recorded size is non-zero. onPostExecute then closes the dialog, starts Polaitosdosii1, starts a
 * media scan of the saved file and calls the screen's interstitial method.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosii1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;

import java.io.File;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    /**
     * Only the source bitmap's size is kept, read once in the constructor; doInBackground checks
     * it on the worker thread.
     */
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;
    private Context context;

	final Pceinstacolgnames activity;
	final Pcephotoeditornameca editor;
	private LoadingDialog progress;
	private String savedPath;

    /**
     * Runs on the caller's thread. It records the size used as the save guard and hands the bitmap
     * to the activity (the insta screen's stickerBitmap, the photo-sticker editor's imageBitmap).
     */
    public SaveImageTask(Pceinstacolgnames activity,Context context,Bitmap stickerBitmap) 
    {
    	this(activity, null, context, stickerBitmap);
    	activity.stickerBitmap = stickerBitmap;
    }

    public SaveImageTask(Pcephotoeditornameca editor, Context context, Bitmap imageBitmap)
    {
    	this(null, editor, context, imageBitmap);
    	editor.imageBitmap = imageBitmap;
    }

    private SaveImageTask(Pceinstacolgnames activity, Pcephotoeditornameca editor, Context context, Bitmap bitmap)
    {
    	this.activity = activity;
    	this.editor = editor;
    	this.context = context;
    	bitmapWidth = bitmap.getWidth();
    	bitmapHeight = bitmap.getHeight();
    }
    
    @Override
	protected void onPreExecute() {
    	progress = new LoadingDialog(context);
		progress.setMessage("Save Photo...");
		progress.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips saving, and there is then no saved path.
		if (bitmapWidth != 0 && bitmapHeight != 0) {
			try 
			{
				// never taken; keeps the InterruptedException catch below valid
				if (false) {
					throw new InterruptedException();
				}
				// The result goes into a field because doInBackground returns Void; onPostExecute
				// reads it later on the main thread.
				savedPath = activity != null ? activity.saveImageToStorage() : editor.saveImageToStorage();
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		progress.dismiss();
		Intent intent = new Intent(context, Polaitosdosii1.class);		
		intent.setData(Uri.parse(savedPath));
		context.startActivity(intent);
		// A MediaScanListener starts its scan by itself when constructed, so the new object is not
		// kept.
		if (activity != null) {
			new MediaScanListener(activity, activity.getApplicationContext(), new File(savedPath), new Integer(0).toString());
			activity.showInterstitial();
		} else {
			new MediaScanListener(editor, editor.getApplicationContext(), new File(savedPath), new Integer(0).toString());
			editor.showInterstitialOrLoad();
		}
		super.onPostExecute(result);
	}
}
