/*
 * Sends the banner request on the first global layout after addBanner attaches the view. The
 * shared layoutState flag is set before loading, so later layout passes return at once. On that
 * first pass, the unit id from resources, the precomputed adSize and AdManager's shared request
 * are applied in that order.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.valbero.girl.mod.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final Ref.BooleanRef layoutState;
	public final o2.g_2 adView;
	public final Activity activity;
	public final o2.e_2 adSize;

	@Override
	public final void onGlobalLayout() {
		Ref.BooleanRef booleanRef = this.layoutState;
		com.google.android.gms.ads.d_2 adView = this.adView;
		Activity activity = this.activity;
		o2.e_2 adSize = this.adSize;
		Intrinsics.checkNotNullParameter(booleanRef, "$initialLayoutComplete");
		Intrinsics.checkNotNullParameter(adView, "$adView");
		Intrinsics.checkNotNullParameter(activity, "$activity");
		if (!booleanRef.element) {
			booleanRef.element = true;
			// The unit id and size must be set before adView.a is called with the request.
			adView.setAdUnitId(activity.getString(R.string.google_banner_key));
			adView.setAdSize(adSize);
			AdManager adManager = AdManager.INSTANCE;
			adView.a(AdManager.createAdRequest());
		}
	}

	public BannerLayoutListener(Ref.BooleanRef booleanRef, o2.g_2 adView, Activity activity, o2.e_2 adSize) {
		this.layoutState = booleanRef;
		this.adView = adView;
		this.activity = activity;
		this.adSize = adSize;
	}
}
