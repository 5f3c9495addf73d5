/*
 * Posted to the UI thread by EraserDismissTask; calls undo on that task's activity's editor view.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

class EraserRefreshTask implements Runnable
{
	final EraserDismissTask task;
	
	EraserRefreshTask(EraserDismissTask eraseDismissTask)
	{
		task = eraseDismissTask;
	}
	
	@Override
	public void run()
	{
		task.activity.editorView.undo();
	}
}
