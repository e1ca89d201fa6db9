/*
 * Passed when AdManager.showInterstitial reloads after a() clears the shown interstitial; the
 * result is unboxed, so null throws, and is then ignored.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanCallbackDismiss extends Lambda implements Function1 {
	public static final IgnoreBooleanCallbackDismiss INSTANCE = new IgnoreBooleanCallbackDismiss();

	public IgnoreBooleanCallbackDismiss() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		((Boolean) obj).booleanValue();
		return Unit.INSTANCE;
	}
}
