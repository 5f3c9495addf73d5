/*
 * Replaces the activity's scaledBitmap with the result of DimenUtils.flip using the stored scales,
 * then shows that bitmap in cropView. Later steps that read scaledBitmap see the flipped photo.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.View;

/**
 * Turns the photo upside down (or, with other scales, as HorizontalFlipListener does) and shows it
 * again in the crop view.
 */
class VerticalFlipListener implements View.OnClickListener
{
	final CropPhotoActivity activity;
	private final float scaleX, scaleY;

	VerticalFlipListener(CropPhotoActivity activity)
	{
		// The default scales 1 and -1 keep x and mirror y.
		this(activity, 1, -1);
	}

	VerticalFlipListener(CropPhotoActivity activity, float scaleX, float scaleY)
	{
		this.activity = activity;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public void onClick(View v)
	{
		activity.scaledBitmap = DimenUtils.flip(activity.scaledBitmap, scaleX, scaleY);
		activity.cropView.setImageBitmap(activity.scaledBitmap);
	}
}
