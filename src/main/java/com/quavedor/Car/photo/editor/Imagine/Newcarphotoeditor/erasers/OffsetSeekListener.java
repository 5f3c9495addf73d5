/*
 * Turns slider progress into an offset for the editor view by subtracting 300. The start and stop
 * callbacks do nothing, and RadiusSeekListener inherits them.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.widget.SeekBar;

/**
 * The three offset sliders: progress 300 is no offset, below it the tools act above the finger.
 */
class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final EraserActivity activity;

	OffsetSeekListener(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Progress 250 gives -50, and progress 300 gives 0.
		activity.editorView.setOffset(progress - 300);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
