/*
 * Receives DrawingView's history callback and copies both flags onto EraserActivity's undo and
 * redo buttons, so their enabled state follows the latest report.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

/**
 * Enables the undo and redo buttons only while the editor has a step to undo or redo.
 */
class UndoRedoListener implements DrawingView.HistoryListener
{
	final EraserActivity activity;

	UndoRedoListener(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onHistoryChanged(boolean canUndo, boolean canRedo)
	{
		activity.undoButton.setEnabled(canUndo);
		activity.redoButton.setEnabled(canRedo);
	}
}
