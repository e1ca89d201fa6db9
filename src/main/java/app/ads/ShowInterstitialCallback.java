/*
 * On false, tries an interstitial for the stored activity with ShowFallbackCallback, so a missing
 * interstitial leads to a StartApp ad; true is ignored.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialCallback extends Lambda implements Function1 {
	public final Activity activity;

	@Override
	public Object invoke(Object obj) {
		boolean booleanValue = ((Boolean) obj).booleanValue();
		if (!booleanValue) {
			AdManager adManager = AdManager.INSTANCE;
			Activity activity = this.activity;
			// If an ad is already showing, showInterstitial returns silently and no fallback runs.
			AdManager.showInterstitial(activity, new ShowFallbackCallback(activity));
		}
		return Unit.INSTANCE;
	}

	public ShowInterstitialCallback(Activity activity) {
		super(1);
		this.activity = activity;
	}
}
