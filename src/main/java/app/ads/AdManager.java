/*
 * Keeps the cached interstitial and app-open ads, plus an isShowingAd flag, in static fields
 * shared with AdHelper and InterstitialLoadCallback. Each show method checks for a cached ad,
 * attaches callbacks that update the shared state and reload a replacement, and then shows the ad.
 * When no ad is ready, it reports false through the callback and starts a load. StartApp ads serve
 * as the fallback display.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.valbero.girl.mod.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the shared ad state and shows interstitial, app-open and StartApp fallback ads.
 */
public final class AdManager {
	public static final AdManager INSTANCE = null;
	/**
	 * Set by InterstitialLoadCallback when a load succeeds; cleared when a load fails and when a()
	 * runs after a show.
	 */
	public static w2.a_2 interstitialAd;
	/**
	 * Set true when a shown ad calls c(); reset by a() and by showStartAppAd. While it is true,
	 * both show methods return without invoking their callback.
	 */
	public static boolean isShowingAd;
	public static q2.a_2 appOpenAd;
	/**
	 * Epoch milliseconds of the last successful app-open load; set to 0 after a failed one.
	 */
	public static long lastOpenAdTime;
	public static boolean initDone;
	/**
	 * Built once on first access by AdRequestFactory, then reused for every banner, interstitial
	 * and app-open request.
	 */
	public static final Lazy adRequest = LazyKt.lazy(AdRequestFactory.INSTANCE);

	public static final void initAds(Activity activity) {
		// Flips the flag and continues only when it has just become set.
		if (initDone ^= true) {
			final class StartAppFallback extends Lambda implements Function1 {
				@Override
				public Object invoke(Object obj) {
					boolean booleanValue = ((Boolean) obj).booleanValue();
					if (!booleanValue) {
						AdManager adManager = AdManager.INSTANCE;
						AdManager.showStartAppAd(activity);
					}
					return Unit.INSTANCE;
				}

				public StartAppFallback() {
					super(1);
				}
			}
			// Calls alternate: with initDone starting false, the first and third calls reach this
			// point and the second does not. A false result from showInterstitial shows a StartApp
			// ad instead.
			showInterstitial(activity, new StartAppFallback());
		}
	}

	public static final o2.d_2 createAdRequest() {
		return (o2.d_2) adRequest.getValue();
	}

	// A loaded app-open ad is used for at most four hours.
	public static final boolean isAppOpenAdFresh() {
		// Example: an ad loaded three hours ago gives 10,800,000 < 14,400,000, so it is fresh;
		// once lastOpenAdTime is reset to 0, the gap is the whole epoch time and the check fails.
		return 14400000L > new Date().getTime() - lastOpenAdTime && appOpenAd != null;
	}

	public static final void showInterstitial(Activity activity, Function1<? super Boolean, Unit> callback) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// While an ad is showing, the call does nothing and callback is never invoked.
		if (!isShowingAd) {
			if ((interstitialAd != null ? 1 : null) == null) {
				IgnoreBooleanCallback ignoreBooleanCallback = IgnoreBooleanCallback.INSTANCE;
				Intrinsics.checkNotNullParameter(ignoreBooleanCallback, "adLoaded");
				if ((interstitialAd != null ? 1 : null) != null) {
					ignoreBooleanCallback.invoke(Boolean.TRUE);
				} else {
					// With no ad cached, one is loaded for a later call, and false is reported at
					// once without waiting for that load.
					w2.a_2.a(activity, activity.getString(R.string.google_interestial_key), createAdRequest(), new InterstitialLoadCallback(ignoreBooleanCallback));
				}
				callback.invoke(Boolean.FALSE);
				return;
			}
			w2.a_2 interstitialAd = AdManager.interstitialAd;
			Intrinsics.checkNotNull(interstitialAd);
			// The callbacks are attached before d() shows the ad, so the state updates apply to
			// this display.
			interstitialAd.b(new o2.h_2() {
				@Override
				public void a() {
					AdManager adManager = AdManager.INSTANCE;
					// a() clears the used ad and the flag, loads a replacement and reports true.
					AdManager.interstitialAd = null;
					AdManager.isShowingAd = false;
					final Context context = activity;
					Function1 reloadCallback = IgnoreBooleanCallbackDismiss.INSTANCE;
					Intrinsics.checkNotNullParameter(context, "context");
					Intrinsics.checkNotNullParameter(reloadCallback, "adLoaded");
					if ((AdManager.interstitialAd != null ? 1 : null) != null) {
						reloadCallback.invoke(Boolean.TRUE);
					} else {
						w2.a_2.a(context, context.getString(R.string.google_interestial_key), AdManager.createAdRequest(), new InterstitialLoadCallback(reloadCallback));
					}
					callback.invoke(Boolean.TRUE);
				}

				@Override
				public void b(com.google.android.gms.ads.a_2 adError) {
					AdManager adManager = AdManager.INSTANCE;
					// When b() receives adError, a StartApp ad is shown and the callback still
					// receives true.
					AdManager.showStartAppAd(activity);
					callback.invoke(Boolean.TRUE);
				}

				@Override
				public void c() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.isShowingAd = true;
				}
			});
			w2.a_2 interstitialAd2 = AdManager.interstitialAd;
			Intrinsics.checkNotNull(interstitialAd2);
			interstitialAd2.d(activity);
		}
	}

	public static final void showAppOpen(Activity activity, Function1<? super Boolean, Unit> callback) {
		if (isAppOpenAdFresh()) {
			AdManager adManager = INSTANCE;
			// The ad is fresh but another one is showing, so the method returns without calling
			// callback.
			if (isShowingAd) {
				return;
			}
			q2.a_2 appOpenAd = AdManager.appOpenAd;
			Intrinsics.checkNotNull(appOpenAd);
			appOpenAd.a(new o2.h_2() {
				@Override
				public void a() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.appOpenAd = null;
					AdManager.isShowingAd = false;
					AdHelper.loadAppOpenAd(activity, IgnoreBooleanCallbackAppOpen.INSTANCE);
					callback.invoke(Boolean.TRUE);
				}

				@Override
				public void b(com.google.android.gms.ads.a_2 adError) {
					// After b(), the ad stays cached and isShowingAd is unchanged; only false is
					// reported.
					callback.invoke(Boolean.FALSE);
				}

				@Override
				public void c() {
					AdManager adManager = AdManager.INSTANCE;
					AdManager.isShowingAd = true;
				}
			});
			q2.a_2 appOpenAd2 = AdManager.appOpenAd;
			Intrinsics.checkNotNull(appOpenAd2);
			appOpenAd2.b(activity);
			return;
		}
		// False is reported first, then a load starts so that a later call can show the ad.
		callback.invoke(Boolean.FALSE);
		AdHelper.loadAppOpenAd(activity, IgnoreBooleanCallbackInterstitial.INSTANCE);
	}

	public static final void showStartAppAd(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		StartAppAd.showAd(context);
		// The flag is cleared right after StartAppAd.showAd returns, so this ad never blocks the
		// show methods.
		isShowingAd = false;
	}
}
