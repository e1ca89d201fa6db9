package app.ads;

import android.app.Activity;

/**
 * On a false result, shows a StartApp ad; a true result needs nothing.
 */
public final class ShowFallbackCallback extends b7.d_2 implements a7.l_2 {
	public final Activity activity;

	@Override
	public Object f(Object obj) {
		boolean booleanValue = ((Boolean) obj).booleanValue();
		if (!booleanValue) {
			AdManager adManager = AdManager.INSTANCE;
			AdManager.showStartAppAd(activity);
		}
		return r6.j_2.a;
	}

	public ShowFallbackCallback(Activity activity) {
		super(1);
		this.activity = activity;
	}
}
