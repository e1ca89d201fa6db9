package app.ads;

import android.app.Activity;

/**
 * On a false result, tries an interstitial, and if that also reports false, falls back to
 * StartApp.
 */
public final class ShowInterstitialCallback extends b7.d_2 implements a7.l_2 {
	public final Activity activity;

	@Override
	public Object f(Object obj) {
		boolean booleanValue = ((Boolean) obj).booleanValue();
		if (!booleanValue) {
			AdManager adManager = AdManager.INSTANCE;
			Activity activity = this.activity;
			AdManager.showInterstitial(activity, new ShowFallbackCallback(activity));
		}
		return r6.j_2.a;
	}

	public ShowInterstitialCallback(Activity activity) {
		super(1);
		this.activity = activity;
	}
}
