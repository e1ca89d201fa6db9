package app.ads;

public final class InterstitialLoadCallback extends w2.b_2 {
	public final a7.l_2<Boolean, r6.j_2> adLoaded;

	@Override
	public void a(com.google.android.gms.ads.e_2 loadError) {
		AdManager adManager = AdManager.INSTANCE;
		AdManager.interstitialAd = null;
		this.adLoaded.f(Boolean.FALSE);
	}

	@Override
	public void b(Object obj) {
		w2.a_2 interstitialAd = (w2.a_2) obj;
		AdManager adManager = AdManager.INSTANCE;
		AdManager.interstitialAd = interstitialAd;
		this.adLoaded.f(Boolean.TRUE);
	}

	public InterstitialLoadCallback(a7.l_2<? super Boolean, r6.j_2> adLoaded) {
		this.adLoaded = (a7.l_2<Boolean, r6.j_2>) adLoaded;
	}
}
