package app.ads;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.valbero.girl.mod.R;

/**
 * Loads the banner on the first layout pass only, after its container has been laid out.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final b7.e_2 layoutState;
	public final o2.g_2 adView;
	public final Activity activity;
	public final o2.e_2 adSize;

	@Override
	public final void onGlobalLayout() {
		b7.e_2 booleanRef = this.layoutState;
		com.google.android.gms.ads.d_2 adView = this.adView;
		Activity activity = this.activity;
		o2.e_2 adSize = this.adSize;
		c2.b_2.e(booleanRef, "$initialLayoutComplete");
		c2.b_2.e(adView, "$adView");
		c2.b_2.e(activity, "$activity");
		// Layout passes repeat and the listener stays attached, so the flag keeps the ad from
		// being configured and requested more than once.
		if (!booleanRef.a) {
			booleanRef.a = true;
			// Unit id and size are set before the request is sent.
			adView.setAdUnitId(activity.getString(R.string.google_banner_key));
			adView.setAdSize(adSize);
			AdManager adManager = AdManager.INSTANCE;
			adView.a(AdManager.createAdRequest());
		}
	}

	public BannerLayoutListener(b7.e_2 booleanRef, o2.g_2 adView, Activity activity, o2.e_2 adSize) {
		this.layoutState = booleanRef;
		this.adView = adView;
		this.activity = activity;
		this.adSize = adSize;
	}
}
