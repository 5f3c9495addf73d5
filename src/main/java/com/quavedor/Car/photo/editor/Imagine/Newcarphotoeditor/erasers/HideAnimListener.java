/*
 * Reuses ShowAnimListener's activity field and its empty start and repeat callbacks, and replaces
 * only the end step, which runs after the panel's hide animation.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the tool panel has slid down, it is removed and the arrow that opens it again is shown.
 */
class HideAnimListener extends ShowAnimListener
{
	HideAnimListener(EraserActivity activity)
	{
		super(activity);
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		activity.upButtonsLayout.setVisibility(View.GONE);
		activity.upDownLayout.setVisibility(View.VISIBLE);
	}
}
