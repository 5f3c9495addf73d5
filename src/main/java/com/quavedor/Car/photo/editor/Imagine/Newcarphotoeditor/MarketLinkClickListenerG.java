package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;

class MarketLinkClickListenerG implements View.OnClickListener {
    private final Dialog dialog;

    final Polaitosdosie1 owner;

    MarketLinkClickListenerG(Polaitosdosie1 polaitosdosie, Dialog dialog) {
        this.owner = polaitosdosie;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (AppState.isOnline(this.owner.getApplicationContext())) {
            // Any exception from startActivity, such as no app handling market links, is caught
            // and dropped, so the tap then only closes the dialog.
            try {
                this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConstants.appPackageName)));
            } catch (Exception ignored) {
            }
        } else {
            Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
