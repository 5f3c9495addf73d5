/*
 * Keeps OffsetSeekListener's empty tracking callbacks and replaces only the progress step, so
 * progress 0 sets a radius of 2.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.widget.SeekBar;

/**
 * The brush radius follows the slider; the 2 added keeps the brush visible at progress 0.
 */
class RadiusSeekListener extends OffsetSeekListener
{
	RadiusSeekListener(EraserActivity activity)
	{
		super(activity);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.editorView.setRadius(progress + 2);
	}
}
