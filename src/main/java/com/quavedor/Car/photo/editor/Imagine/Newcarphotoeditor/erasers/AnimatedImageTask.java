/*
 * A Runnable with all of its inputs fixed at construction, so each start or stop needs its own
 * instance. The activity is used only as the context for loading the animation.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * On the UI thread: starts the animation resource animId on the image view, or stops its animation.
 */
class AnimatedImageTask implements Runnable
{
	final EraserActivity activity;
	final ImageView imageView;
	final int animId;
	final boolean start;

	AnimatedImageTask(EraserActivity activity, ImageView imageView, int animId, boolean start)
	{
		this.activity = activity;
		this.imageView = imageView;
		this.animId = animId;
		this.start = start;
	}

	@Override
	public void run()
	{
		// A fresh Animation is loaded from animId on each run. With start false, animId is ignored
		// and any running animation is cleared.
		if (start)
			imageView.startAnimation(AnimationUtils.loadAnimation(activity, animId));
		else
			imageView.clearAnimation();
	}
}
