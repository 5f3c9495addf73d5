/*
 * Opens the crop screen's info dialog when the gift button it is attached to is tapped.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.View;

class CropClickListener implements View.OnClickListener
{
	final CropPhotoActivity activity;
 	
 	CropClickListener(CropPhotoActivity activity)
 	{
 		this.activity = activity;
 	}
 	
 	@Override
 	public void onClick(View v)
 	{
 		activity.showInfoDialog();
 	}
}
