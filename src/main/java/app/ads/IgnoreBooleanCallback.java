package app.ads;

/**
 * Discards the load result; the outcome of the load is not needed.
 */
public final class IgnoreBooleanCallback extends b7.d_2 implements a7.l_2 {
	public static final IgnoreBooleanCallback INSTANCE = new IgnoreBooleanCallback();

	public IgnoreBooleanCallback() {
		super(1);
	}

	@Override
	public Object f(Object obj) {
		((Boolean) obj).booleanValue();
		return r6.j_2.a;
	}
}
