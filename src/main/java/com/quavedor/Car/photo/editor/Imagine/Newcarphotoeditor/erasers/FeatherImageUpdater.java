/*
 * Shows FeatherActivity.cutoutBitmap in the main image view, sizes the content layout to the
 * bitmap's pixel width and height, then scales the layout to 90% on both axes; cutoutBitmap must
 * be non-null when this runs.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.annotation.SuppressLint;

class FeatherImageUpdater implements Runnable
{
	final FeatherActivity activity;
	
	FeatherImageUpdater(FeatherActivity featherActivity)
	{
		activity = featherActivity;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run() 
	{
		activity.mainImageView.setImageBitmap(FeatherActivity.cutoutBitmap);
		activity.contentLayout.getLayoutParams().width = FeatherActivity.cutoutBitmap.getWidth();
  		activity.contentLayout.getLayoutParams().height = FeatherActivity.cutoutBitmap.getHeight();
  		activity.contentLayout.setScaleX(0.9f);
 		activity.contentLayout.setScaleY(0.9f);
	}
}
