package app.ads;

/**
 * Discards the result of the reload after an app-open dismiss.
 */
public final class IgnoreBooleanCallbackAppOpen extends b7.d_2 implements a7.l_2 {
	public static final IgnoreBooleanCallbackAppOpen INSTANCE = new IgnoreBooleanCallbackAppOpen();

	public IgnoreBooleanCallbackAppOpen() {
		super(1);
	}

	@Override
	public Object f(Object obj) {
		((Boolean) obj).booleanValue();
		return r6.j_2.a;
	}
}
