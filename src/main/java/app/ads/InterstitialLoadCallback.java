/*
 * Writes each interstitial load outcome into AdManager.interstitialAd, where showInterstitial
 * reads it, then passes true or false to the adLoaded function given at construction.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends w2.b_2 {
	public final Function1<Boolean, Unit> adLoaded;

	@Override
	public void a(com.google.android.gms.ads.e_2 loadError) {
		AdManager adManager = AdManager.INSTANCE;
		// A failed load also drops any interstitial cached earlier.
		AdManager.interstitialAd = null;
		this.adLoaded.invoke(Boolean.FALSE);
	}

	@Override
	public void b(Object obj) {
		w2.a_2 interstitialAd = (w2.a_2) obj;
		AdManager adManager = AdManager.INSTANCE;
		AdManager.interstitialAd = interstitialAd;
		this.adLoaded.invoke(Boolean.TRUE);
	}

	public InterstitialLoadCallback(Function1<? super Boolean, Unit> adLoaded) {
		this.adLoaded = (Function1<Boolean, Unit>) adLoaded;
	}
}
