/*
 * Load callback passed by AdManager.showInterstitial when no interstitial is cached; it unboxes
 * the result, which throws on null, and ignores it.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanCallback extends Lambda implements Function1 {
	public static final IgnoreBooleanCallback INSTANCE = new IgnoreBooleanCallback();

	public IgnoreBooleanCallback() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		((Boolean) obj).booleanValue();
		return Unit.INSTANCE;
	}
}
