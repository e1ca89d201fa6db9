/*
 * Passed by AdManager.showAppOpen to reload an app-open ad after a() clears the shown one; the
 * Boolean is unboxed and then discarded.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanCallbackAppOpen extends Lambda implements Function1 {
	public static final IgnoreBooleanCallbackAppOpen INSTANCE = new IgnoreBooleanCallbackAppOpen();

	public IgnoreBooleanCallbackAppOpen() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
		((Boolean) obj).booleanValue();
		return Unit.INSTANCE;
	}
}
