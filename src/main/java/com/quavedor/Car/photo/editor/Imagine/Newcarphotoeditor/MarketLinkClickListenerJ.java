package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkClickListenerJ implements View.OnClickListener {
    private final Dialog dialog;
    private final String link;

    final Polaitosdosii1 owner;

    MarketLinkClickListenerJ(Polaitosdosii1 polaitosdosii1, Dialog dialog, String link) {
        this.owner = polaitosdosii1;
        this.dialog = dialog;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (AppState.isOnline(this.owner.getApplicationContext())) {
            // Any exception from startActivity, such as no app handling market links, is caught
            // and dropped, so the tap then only closes the dialog.
            try {
                this.owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.link)));
            } catch (Exception ignored) {
            }
        } else {
            Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
