// Stand-in for the ad SDK's listener (com.google.android.gms.ads, not served by any registry).
// See README.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, while the SDK's listener has more callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
