/*
 * Passed by AdManager.showAppOpen to the app-open load it starts when no fresh ad exists; that
 * load's Boolean result is unboxed and then discarded.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanCallbackInterstitial extends Lambda implements Function1 {
	public static final IgnoreBooleanCallbackInterstitial INSTANCE = new IgnoreBooleanCallbackInterstitial();

	public IgnoreBooleanCallbackInterstitial() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		((Boolean) obj).booleanValue();
		return Unit.INSTANCE;
	}
}
