/*
 * Closes a dialog, then opens the app-store page for the given package name when AppState reports
 * the device online. When it is not online, a toast is shown instead.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenMarketListener implements View.OnClickListener {
    final PhotoEditor1 editor;
    private final Dialog dialog;
    private final String packageName;

    OpenMarketListener (PhotoEditor1 main, Dialog mainDialog,
                        String thatPackageName) {
        editor = main;
        dialog = mainDialog;
        packageName = thatPackageName;
    }

    @Override
    public void onClick (View view) {
        // Dismissed first, so the dialog closes whether or not the store page opens.
        dialog.dismiss ();
        if (AppState.isOnline (editor.getApplicationContext ())) {
            try {
                editor.startActivity (new Intent (Intent.ACTION_VIEW,
                        Uri.parse ("market://details?id=" + packageName)));
            } catch (Exception ignore) {
            }
        } else {
            Toast.makeText (editor.getApplicationContext (),
                    "Please Connect Internet....", Toast.LENGTH_SHORT).show ();
        }
    }
}
