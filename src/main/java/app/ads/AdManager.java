package app.ads;

import android.app.Activity;
import android.content.Context;

import com.valbero.girl.mod.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Date;

/**
 * Holds the shared ad state and shows interstitial, app-open and StartApp fallback ads.
 */
public final class AdManager {
	public static final AdManager INSTANCE = null;
	public static w2.a_2 interstitialAd;
	public static boolean isShowingAd;
	public static q2.a_2 appOpenAd;
	public static long lastOpenAdTime;
	public static boolean initDone;
	public static final r6.c_2 adRequest = e.f_2.b(AdRequestFactory.INSTANCE);

	public static final void initAds(Activity activity) {
		// Flips the flag and continues only when it has just become set.
		if (initDone ^= true) {
			final class StartAppFallback extends b7.d_2 implements a7.l_2 {
				@Override
				public Object f(Object obj) {
					boolean booleanValue = ((Boolean) obj).booleanValue();
					if (!booleanValue) {
						AdManager adManager = AdManager.INSTANCE;
						AdManager.showStartAppAd(activity);
					}
					return r6.j_2.a;
				}

				public StartAppFallback() {
					super(1);
				}
			}
			showInterstitial(activity, new StartAppFallback());
		}
	}

	public static final o2.d_2 createAdRequest() {
		return (o2.d_2) ((r6.g_2) adRequest).getValue();
	}

	// A loaded app-open ad is used for at most four hours.
	public static final boolean isAppOpenAdFresh() {
		// After a failed load lastOpenAdTime is 0, so the age is huge and this returns false.
		return 14400000L > new Date().getTime() - lastOpenAdTime && appOpenAd != null;
	}

	/**
	 * While an ad is on screen this does nothing and never calls callback.
	 */
	public static final void showInterstitial(Activity activity, a7.l_2<? super Boolean, r6.j_2> callback) {
		c2.b_2.e(activity, "activity");
		if (!isShowingAd) {
			// Nothing loaded: starts a background load and reports false now, so the caller can
			// fall back.
			if ((interstitialAd != null ? 1 : null) == null) {
				IgnoreBooleanCallback ignoreBooleanCallback = IgnoreBooleanCallback.INSTANCE;
				c2.b_2.e(ignoreBooleanCallback, "adLoaded");
				if ((interstitialAd != null ? 1 : null) != null) {
					ignoreBooleanCallback.f(Boolean.TRUE);
				} else {
					w2.a_2.a(activity, activity.getString(R.string.google_interestial_key), createAdRequest(), new InterstitialLoadCallback(ignoreBooleanCallback));
				}
				callback.f(Boolean.FALSE);
				return;
			}
			w2.a_2 interstitialAd = AdManager.interstitialAd;
			c2.b_2.c(interstitialAd);
			// The callbacks are registered before showing, so the dismiss, failure and shown
			// events reach them.
			interstitialAd.b(new o2.h_2() {
				@Override
				public void a() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.interstitialAd = null;
					AdManager.isShowingAd = false;
					final Context context = activity;
					a7.l_2 reloadCallback = IgnoreBooleanCallbackDismiss.INSTANCE;
					c2.b_2.e(context, "context");
					c2.b_2.e(reloadCallback, "adLoaded");
					if ((AdManager.interstitialAd != null ? 1 : null) != null) {
						reloadCallback.f(Boolean.TRUE);
					} else {
						w2.a_2.a(context, context.getString(R.string.google_interestial_key), AdManager.createAdRequest(), new InterstitialLoadCallback(reloadCallback));
					}
					callback.f(Boolean.TRUE);
				}

				@Override
				public void b(com.google.android.gms.ads.a_2 adError) {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.showStartAppAd(activity);
					callback.f(Boolean.TRUE);
				}

				@Override
				public void c() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.isShowingAd = true;
				}
			});
			w2.a_2 interstitialAd2 = AdManager.interstitialAd;
			c2.b_2.c(interstitialAd2);
			interstitialAd2.d(activity);
		}
	}

	public static final void showAppOpen(Activity activity, a7.l_2<? super Boolean, r6.j_2> callback) {
		if (isAppOpenAdFresh()) {
			AdManager adManager = INSTANCE;
			// Another ad is on screen: callback is not called.
			if (isShowingAd) {
				return;
			}
			q2.a_2 appOpenAd = AdManager.appOpenAd;
			c2.b_2.c(appOpenAd);
			appOpenAd.a(new o2.h_2() {
				@Override
				public void a() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.appOpenAd = null;
					AdManager.isShowingAd = false;
					AdHelper.loadAppOpenAd(activity, IgnoreBooleanCallbackAppOpen.INSTANCE);
					callback.f(Boolean.TRUE);
				}

				@Override
				public void b(com.google.android.gms.ads.a_2 adError) {
					callback.f(Boolean.FALSE);
				}

				@Override
				public void c() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.isShowingAd = true;
				}
			});
			q2.a_2 appOpenAd2 = AdManager.appOpenAd;
			c2.b_2.c(appOpenAd2);
			appOpenAd2.b(activity);
			return;
		}
		// Reports false first, then loads so a later call can show an ad.
		callback.f(Boolean.FALSE);
		AdHelper.loadAppOpenAd(activity, IgnoreBooleanCallbackInterstitial.INSTANCE);
	}

	public static final void showStartAppAd(Context context) {
		c2.b_2.e(context, "context");
		StartAppAd.showAd(context);
		isShowingAd = false;
	}
}
