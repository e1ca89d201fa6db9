/*
 * Shows a StartApp ad for the given activity when invoked with false; true does nothing.
 * ShowInterstitialCallback passes it to showInterstitial.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFallbackCallback extends Lambda implements Function1 {
	public final Activity activity;

	@Override
	public Object invoke(Object obj) {
		boolean booleanValue = ((Boolean) obj).booleanValue();
		// A null argument throws when it is unboxed.
		if (!booleanValue) {
			AdManager adManager = AdManager.INSTANCE;
			AdManager.showStartAppAd(activity);
		}
		return Unit.INSTANCE;
	}

	public ShowFallbackCallback(Activity activity) {
		super(1);
		this.activity = activity;
	}
}
