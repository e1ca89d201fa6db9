/*
 * Builds an adaptive banner sized to its container and loads app-open ads into AdManager's shared
 * static state. addBanner converts the container width to density-independent units and picks a
 * height from width bands. It adds the view at once and defers the banner request to the first
 * global layout through BannerLayoutListener. loadAppOpenAd returns early when AdManager still
 * holds a fresh app-open ad. Otherwise it sends a request whose callback either stores the ad and
 * its load time or clears both, then reports the outcome to adLoaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.r5_2;
import com.valbero.girl.mod.R;

import java.util.Date;
import java.util.Objects;

import app.net.dg;
import app.net.ic;
import app.net.jf;
import app.net.kb0;
import app.net.kf;
import app.net.pf;
import app.net.sf;
import app.net.uf;
import app.net.wp;

import v2.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdHelper {
	public static final void addBanner(Activity activity, FrameLayout frameLayout) {
		o2.g_2 adView = new o2.g_2(activity);
		// Shared with BannerLayoutListener so the banner request is sent on the first layout pass
		// only; later passes find it already set.
		Ref.BooleanRef booleanRef = new Ref.BooleanRef();
		Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		defaultDisplay.getMetrics(displayMetrics);
		float width = (float) frameLayout.getWidth();
		// A container that has not been measured yet reports width 0, so the full screen width in
		// pixels is used instead.
		if (width == 0.0f) {
			width = (float) displayMetrics.widthPixels;
		}
		// Pixels are converted to dp and truncated: 1080 px at density 2.75 gives 392.
		int adWidth = (int) (width / displayMetrics.density);
		o2.e_2 adSize = o2.e_2.i;
		Handler handler = wp.b;
		Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
		int screenHeight = -1;
		DisplayMetrics screenMetrics;
		// screenHeight stays -1 when the resources, their display metrics or the configuration are
		// missing.
		if (!(resources == null || (screenMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null)) {
			screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
		}
		if (screenHeight == -1) {
			adSize = o2.e_2.q;
		} else {
			// Banner height follows the width, capped at 15% of the screen height (max 90) and at least 50.
			int maxHeight = Math.min(90, Math.round(((float) screenHeight) * 0.15f));
			int height;
			// Worked example: adWidth 392 falls through to the last band, round(392 / 320 * 50) =
			// 61; a screen 800 dp high caps at min(90, 120) = 90, so the size is 392 x 61.
			if (adWidth > 655) {
				height = Math.round((((float) adWidth) / 728.0f) * 90.0f);
			} else if (adWidth > 632) {
				height = 81;
			} else if (adWidth > 526) {
				height = Math.round((((float) adWidth) / 468.0f) * 60.0f);
			} else if (adWidth > 432) {
				height = 68;
			} else {
				height = Math.round((((float) adWidth) / 320.0f) * 50.0f);
			}
			// Math.max is applied last, so 50 wins over a smaller cap: a 300 dp screen gives a cap
			// of 45 but a height of 50.
			adSize = new o2.e_2(adWidth, Math.max(Math.min(height, maxHeight), 50));
		}
		adSize.d = true;
		// The view is added before any load; the layout listener that loads it is never removed
		// and stays attached for later layout passes.
		frameLayout.addView(adView);
		frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(booleanRef, adView, activity, adSize));
	}

	public static final void loadAppOpenAd(Context context, Function1<? super Boolean, Unit> adLoaded) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(adLoaded, "adLoaded");
		AdManager adManager = AdManager.INSTANCE;
		// A cached ad under four hours old is reported as loaded, and no request is made.
		if (AdManager.isAppOpenAdFresh()) {
			adLoaded.invoke(Boolean.TRUE);
			return;
		}
		String string = context.getString(R.string.google_open_key);
		o2.d_2 adRequest = AdManager.createAdRequest();
		q2.a_2.a_3 loadCallback = new q2.a_2.a_3() {
			@Override
			public void a(com.google.android.gms.ads.e_2 loadError) {
				AdManager adManager = AdManager.INSTANCE;
				// Resetting the time to 0 keeps isAppOpenAdFresh false until a later load
				// succeeds.
				AdManager.appOpenAd = null;
				AdManager.lastOpenAdTime = 0L;
				adLoaded.invoke(Boolean.FALSE);
			}

			@Override
			public void b(Object obj) {
				q2.a_2 appOpenAd = (q2.a_2) obj;
				AdManager adManager = AdManager.INSTANCE;
				AdManager.appOpenAd = appOpenAd;
				// This timestamp starts the four-hour freshness window checked by
				// isAppOpenAdFresh.
				AdManager.lastOpenAdTime = new Date().getTime();
				adLoaded.invoke(Boolean.TRUE);
			}
		};
		com.google.android.gms.common.internal.h_2.f(string, "adUnitId cannot be null.");
		com.google.android.gms.common.internal.h_2.f(adRequest, "AdRequest cannot be null.");
		dg requestParcel = adRequest.a;
		ka mediationAdapter = new ka();
		jf requestConverter = jf.a;
		try {
			kf adSizeInfo = kf.g();
			kb0 clientBuilder = uf.f.b;
			Objects.requireNonNull(clientBuilder);
			// If adLoader is null, nothing is sent and adLoaded is never invoked.
			r5_2 adLoader = (r5_2) new sf(clientBuilder, context, adSizeInfo, string, mediationAdapter, 1).d(context, false);
			pf callbackParcel = new pf(1);
			if (adLoader != null) {
				// Both callback objects are attached before o1 receives the converted request.
				adLoader.r2(callbackParcel);
				adLoader.A3(new ic(loadCallback, string));
				adLoader.o1(requestConverter.a(context, requestParcel));
			}
		} catch (RemoteException e) {
			// On RemoteException the failure is only logged, and adLoaded is not called.
			i0_2.l("#007 Could not call remote method.", e);
		}
	}
}
