package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosii1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;

import java.io.File;

/**
 * Saves the edited image off the UI thread, then opens Polaitosdosii1 with the saved path.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;
    private Context context;

	final Pceinstacolgnames activity;

    /**
     * Runs on the caller's thread. It records the size used as the save guard and hands the bitmap
     * to the activity.
     */
    public SaveImageTask(Pceinstacolgnames activity,Context context,Bitmap stickerBitmap2) 
    {
    	this.activity = activity;
    	this.context = context;
    	bitmapWidth = stickerBitmap2.getWidth();
    	bitmapHeight = stickerBitmap2.getHeight();
    	activity.stickerBitmap = stickerBitmap2;
    }
    
    @Override
	protected void onPreExecute() {
    	activity.colorPicker = new LoadingDialog(activity);
		activity.colorPicker.setMessage("Save Photo...");
		activity.colorPicker.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips saving, and savedImagePath is then left unchanged.
		if (bitmapWidth != 0 && bitmapHeight != 0) {
			try 
			{
				// never taken; keeps the InterruptedException catch below valid
				if (false) {
					throw new InterruptedException();
				}
				// Runs on the background thread, so saveImageToStorage must not touch views.
				activity.savedImagePath = activity.saveImageToStorage();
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

		// The progress dialog is closed before the next screen starts.
		if (activity.colorPicker != null) {
			activity.colorPicker.dismiss();
		}	
		Intent intent = new Intent(context, Polaitosdosii1.class);		
		new MediaScanListener(activity, activity.getApplicationContext(), new File(activity.savedImagePath), new Integer(0).toString());
		// The plain file path is passed as the intent data.
		intent.setData(Uri.parse(activity.savedImagePath));
		context.startActivity(intent);
		activity.showInterstitial();
		super.onPostExecute(result);
	}
}
