/*
 * Calls the activity's loadInterstitialAd each time an interstitial is closed; every other
 * AdListener callback keeps its default.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one is closed.
 */
class InterstitialLoadListener extends AdListener
{
	final EraserActivity activity;

	InterstitialLoadListener(EraserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		activity.loadInterstitialAd();
	}
}
