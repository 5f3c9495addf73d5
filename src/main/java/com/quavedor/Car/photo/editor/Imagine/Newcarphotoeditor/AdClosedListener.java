/*
 * Asks the editor to load a new interstitial ad each time the ad this listener is attached to is
 * closed.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final PhotoEditor1 editor;

    AdClosedListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onAdClosed () {
        editor.loadInterstitialAd ();
    }
}
