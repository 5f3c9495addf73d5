/*
 * Reacts to the drawing view's lasso-closed callback by changing controls that belong to the
 * EraserActivity it was built with.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.View;

/**
 * A closed lasso waits for a side: the offset slider is hidden and the two choices pulse until one
 * is tapped.
 */
class EditorActionListener implements DrawingView.ActionListener
{
	final EraserActivity activity;

	EditorActionListener(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onLassoClosed()
	{
		activity.offsetLayout.setVisibility(View.GONE);
		// Both layouts run the same scaleAnim object, so they pulse together.
		activity.cutInsideLayout.startAnimation(activity.scaleAnim);
		activity.cutOutsideLayout.startAnimation(activity.scaleAnim);
	}
}
