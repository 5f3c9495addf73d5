/*
 * Runs the base dismiss first and then checks connectivity through AppState. When online, it fires
 * an ACTION_VIEW intent for a market details URI built from appId; when offline, it shows a short
 * toast instead.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;

/**
 * Closes the promo dialog, then opens the store page of the app whose id it was given, or tells
 * the user to connect when offline.
 */
class EraserInstallListener extends EraserOverlayListener
{
	private final String appId;

	EraserInstallListener(CropPhotoActivity activity, Dialog dialog, String appId)
	{
		super(activity, dialog);
		this.appId = appId;
	}

	@Override
	public void onClick(View v)
	{
		// The dialog is closed in both branches, before the store is opened or the toast is shown.
		super.onClick(v);
		if (AppState.isOnline(activity.getApplicationContext()))
		{
			try
			{
				// A store app on the device must handle the market scheme; if none does,
				// startActivity throws, the exception is caught here, and nothing else happens.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
			} catch (Exception e){}
		}
		else
		{
			Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
		}
	}
}
