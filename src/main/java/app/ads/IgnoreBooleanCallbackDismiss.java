package app.ads;

/**
 * Discards the result of the reload started after a dismiss.
 */
public final class IgnoreBooleanCallbackDismiss extends b7.d_2 implements a7.l_2 {
	public static final IgnoreBooleanCallbackDismiss INSTANCE = new IgnoreBooleanCallbackDismiss();

	public IgnoreBooleanCallbackDismiss() {
		super(1);
	}

	@Override
	public Object f(Object obj) {
		((Boolean) obj).booleanValue();
		return r6.j_2.a;
	}
}
