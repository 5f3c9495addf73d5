/*
 * Reads the static CropPhotoActivity.sharedBitmap and EraserActivity's static canvas size, and
 * writes EraserActivity's static originalBitmap and sourceBitmap. Any exception or
 * OutOfMemoryError leaves pictureLoaded as it was. The dialog is dismissed in every case, and that
 * dismiss is what starts LoadingDismissListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Off the UI thread: fits the crop (CropPhotoActivity.sharedBitmap) centred into originalBitmap at
 * canvas size, pads it by 42dp on every side into sourceBitmap, then closes the dialog.
 * pictureLoaded tells the dismiss listener whether it worked.
 */
class LoadPictureTask implements Runnable
{
	final EraserActivity activity;
	final ProgressDialog dialog;

	LoadPictureTask(EraserActivity activity, ProgressDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run()
	{
		try
		{
			Bitmap crop = CropPhotoActivity.sharedBitmap;
			int width = EraserActivity.canvasWidth, height = EraserActivity.canvasHeight;
			// The smaller ratio makes both sides fit: a 2000x1000 crop on a 1000x1000 canvas gives
			// 0.5, so the fitted picture is 1000x500.
			float fit = Math.min(width / (float) crop.getWidth(), height / (float) crop.getHeight());
			Bitmap fitted = DimenUtils.resizeBitmap(crop, Math.round(crop.getWidth() * fit), Math.round(crop.getHeight() * fit));
			EraserActivity.originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// The picture is centred: (1000 - 500) / 2 puts a 500-high picture at y 250. Integer
			// division drops a half pixel when the difference is odd.
			new Canvas(EraserActivity.originalBitmap).drawBitmap(fitted, (width - fitted.getWidth()) / 2, (height - fitted.getHeight()) / 2, null);
			int border = DimenUtils.dpToPx(activity, 42);
			EraserActivity.sourceBitmap = Bitmap.createBitmap(width + border + border, height + border + border, Bitmap.Config.ARGB_8888);
			// originalBitmap is drawn at (border, border), so a point in sourceBitmap is at its
			// originalBitmap coordinates plus border.
			new Canvas(EraserActivity.sourceBitmap).drawBitmap(EraserActivity.originalBitmap, border, border, null);
			// Set last, so it is true only when both bitmaps were built.
			activity.pictureLoaded = true;
		}
		catch (Exception | OutOfMemoryError e)
		{
			e.printStackTrace();
		}
		// Kept outside the try, so the dialog closes and the dismiss listener runs even after a
		// failure.
		dialog.dismiss();
	}
}
