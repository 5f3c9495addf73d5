/*
 * Posted to the UI thread by FeatherDismissTask; calls redo on the activity's editor view.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

class FeatherRefreshTask implements Runnable
{
	final FeatherDismissTask task;
	
	FeatherRefreshTask(FeatherDismissTask featherDismissTask)
	{
		task = featherDismissTask;
	}
	
	@Override
	public void run()
	{
		task.activity.editorView.redo();
	}
}
