/*
 * A Runnable with a single step, EraserActivity.showLoadingDialog, which runs on whatever thread
 * or queue it is posted to.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

/**
 * Runs once the image layout has been laid out: starts loading the picture.
 */
class LayoutReadyTask implements Runnable
{
	final EraserActivity activity;

	LayoutReadyTask(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.showLoadingDialog();
	}
}
