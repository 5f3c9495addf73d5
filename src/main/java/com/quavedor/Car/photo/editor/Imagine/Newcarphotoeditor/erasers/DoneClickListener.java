/*
 * The cropped bitmap is handed on through a static field rather than the intent. The eraser is
 * then started with the result forwarded, and the crop screen is closed.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.content.Intent;
import android.view.View;

/**
 * Hands the crop on to the eraser through CropPhotoActivity.sharedBitmap and closes the crop screen.
 */
class DoneClickListener implements View.OnClickListener
{
	final CropPhotoActivity activity;

	DoneClickListener(CropPhotoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// The static field has to be set before EraserActivity starts, since that is where the
		// eraser gets its bitmap.
		CropPhotoActivity.sharedBitmap = activity.cropView.getCroppedImage();
		// The eraser answers whoever asked the crop screen for a result (the photo-sticker editor's cut-out).
		activity.startActivity(new Intent(activity, EraserActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
		// Closing this screen takes it out of the back stack, so back from the eraser does not
		// return to the crop.
		activity.finish();
	}
}
