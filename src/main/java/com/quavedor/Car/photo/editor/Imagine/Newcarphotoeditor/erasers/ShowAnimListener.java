/*
 * Animation listener for EraserActivity's tool panel in which only the end step does anything.
 * HideAnimListener extends it to reuse the activity field and the empty callbacks.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the tool panel has slid up, the arrow that opens it is hidden.
 */
class ShowAnimListener implements Animation.AnimationListener
{
	final EraserActivity activity;

	ShowAnimListener(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		activity.upDownLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}
