/*
 * Waits for an ad to close and then calls the owner's loadInterstitialAd; every other ad event
 * keeps AdListener's default behavior.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
    final Polaitosdosie1 owner;

    AdClosedListener3(Polaitosdosie1 polaitosdosie) {
        this.owner = polaitosdosie;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
