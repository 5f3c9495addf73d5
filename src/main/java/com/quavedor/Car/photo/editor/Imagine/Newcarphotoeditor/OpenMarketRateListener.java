/*
 * Dismisses the dialog, then opens the store listing for AppConstants.appPackageName through a
 * market: Uri when online; when offline it shows a toast instead.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;

class OpenMarketRateListener implements View.OnClickListener {

    final Polaitosdosib1 activity;
    private final Dialog dialog;

    OpenMarketRateListener(Polaitosdosib1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (AppState.isOnline(this.activity.getApplicationContext())) {
            // If no app can handle the market: Uri, startActivity throws and the exception is
            // swallowed, so nothing visible happens.
            try {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConstants.appPackageName)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // Reached only when offline, because both paths inside the try return.
        Toast.makeText(this.activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
