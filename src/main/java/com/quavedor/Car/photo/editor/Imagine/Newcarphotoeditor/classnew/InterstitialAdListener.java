/*
 * An ad listener tied to the cascade collage screen. Its only job is to have that screen load the
 * next interstitial when the shown one closes.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Pcecadnameacts activity;

    InterstitialAdListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    /**
     * A new interstitial is loaded as soon as one closes, so one can be ready for the next show.
     */
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
