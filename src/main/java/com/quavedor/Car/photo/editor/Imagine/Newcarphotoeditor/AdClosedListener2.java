/*
 * Calls the activity's proceedAfterAd when the ad is closed, so the flow continues only after the
 * ad is gone.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

    final Polaitosdosib1 activity;

    AdClosedListener2(Polaitosdosib1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.proceedAfterAd();
    }
}
