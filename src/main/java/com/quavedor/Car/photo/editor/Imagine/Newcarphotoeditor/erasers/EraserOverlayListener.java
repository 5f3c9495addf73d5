/*
 * Base click listener for the promo dialogs' buttons. It keeps the activity and the dialog for its
 * subclasses, and subclasses call super.onClick first so the dialog still closes.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the promo dialog it was built with.
 */
class EraserOverlayListener implements View.OnClickListener
{
	final CropPhotoActivity activity;
	final Dialog dialog;

	EraserOverlayListener(CropPhotoActivity activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
