/*
 * A listener for the share screen's rate button that opens this app's market page through its
 * owning activity.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {
    final Polaitosdosii1 owner;

    RateAppClickListener(Polaitosdosii1 polaitosdosii1) {
        this.owner = polaitosdosii1;
    }

    /**
     * Opens this app's own store page to rate it; offline, only a toast appears.
     */
    @Override
    public void onClick(View v) {
        // Checks connectivity first. When online, a failed start (for example, no app for market
        // links) is swallowed, so the tap then does nothing.
        if (AppState.isOnline(this.owner.getApplicationContext())) {
            try {
                this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.owner.getPackageName())));
            } catch (Exception ignored) {
            }
        } else {
            Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }
}
