package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.ProgressDialog;

class FeatherDismissTask implements Runnable
{
 	final EraserActivity activity;
 	final ProgressDialog dialog;
 	
 	FeatherDismissTask(EraserActivity activity, ProgressDialog progressDialog)
 	{
 		this.activity = activity;
 		dialog = progressDialog;
 	}
 	
 	// Posts the editor update to the UI thread, then dismisses the progress dialog after a short delay
 	@Override
 	public void run()
 	{
 		try 
 		{				
 			// The redo call is posted, not awaited. The sleep only gives it time to run before the
 			// dialog closes.
 			activity.runOnUiThread(new FeatherRefreshTask(this));
 			
 			Thread.sleep(500);
 		} 
 		catch (Exception e)
 		{
 			e.printStackTrace();
 		}
 		
 		// Reached even when the sleep throws, so the dialog always closes.
 		dialog.dismiss();
 	}
}
