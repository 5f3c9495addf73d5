/*
 * Fixes the app id to AppConstants.appPackageName. Closing the dialog, the connectivity check and
 * the store intent all come from EraserInstallListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.Dialog;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;

/**
 * The gift dialog's install button: this app's own store page.
 */
class InfoInstallListener extends EraserInstallListener
{
	InfoInstallListener(CropPhotoActivity activity, Dialog dialog)
	{
		super(activity, dialog, AppConstants.appPackageName);
	}
}
