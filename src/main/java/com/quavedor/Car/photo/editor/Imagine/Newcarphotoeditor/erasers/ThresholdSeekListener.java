/*
 * Applies the seek bar value as the eraser editor's threshold only when the user lets go; moving
 * the bar changes nothing until then.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.widget.SeekBar;

class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final EraserActivity activity;
 	
 	ThresholdSeekListener(EraserActivity activity)
 	{
 		this.activity = activity;
 	}

 			@Override
 			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
 			{
 			}

 			@Override
 			public void onStartTrackingTouch(SeekBar seekBar)
 			{
 			}

 			@Override
 			public void onStopTrackingTouch(SeekBar seekBar)
 			{
 				// Offset by 10, so progress 0 gives threshold 10 and progress 40 gives 50.
 				activity.editorView.setThreshold(seekBar.getProgress() + 10);
 			}
}
