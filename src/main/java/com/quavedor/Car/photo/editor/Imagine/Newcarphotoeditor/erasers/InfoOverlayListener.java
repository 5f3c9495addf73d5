/*
 * Forwards both arguments to EraserOverlayListener and overrides nothing, so its click does
 * exactly what the base click does.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.Dialog;

/**
 * Closes only the promo dialog it was built with.
 */
class InfoOverlayListener extends EraserOverlayListener
{
	InfoOverlayListener(CropPhotoActivity activity, Dialog dialog)
	{
		super(activity, dialog);
	}
}
