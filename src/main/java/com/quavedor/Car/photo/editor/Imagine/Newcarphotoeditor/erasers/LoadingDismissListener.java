/*
 * Runs when LoadPictureTask dismisses the progress dialog and branches on the activity's
 * pictureLoaded flag, so that flag must be settled before the dismiss. On failure it shows the
 * imprtimgview string and finishes the activity without setting up the editor.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.content.DialogInterface;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * After loading: sets the editor up, or tells the user there is no picture and closes.
 */
class LoadingDismissListener implements DialogInterface.OnDismissListener
{
	final EraserActivity activity;

	LoadingDismissListener(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		if (activity.pictureLoaded)
		{
			activity.setupEditor();
		}
		else
		{
			Toast.makeText(activity, activity.getString(R.string.imprtimgview), Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
