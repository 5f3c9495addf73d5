/*
 * Google Mobile Ads listener that, whenever an ad is closed, calls loadInterstitial on the held
 * screen so the next interstitial gets loaded.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Pceinstacolgnames activity;

    AdClosedListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
