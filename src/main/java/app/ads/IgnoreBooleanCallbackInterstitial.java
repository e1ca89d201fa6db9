package app.ads;

/**
 * Discards the result of a load started when no app-open ad was ready.
 */
public final class IgnoreBooleanCallbackInterstitial extends b7.d_2 implements a7.l_2 {
	public static final IgnoreBooleanCallbackInterstitial INSTANCE = new IgnoreBooleanCallbackInterstitial();

	public IgnoreBooleanCallbackInterstitial() {
		super(1);
	}

	@Override
	public Object f(Object obj) {
		((Boolean) obj).booleanValue();
		return r6.j_2.a;
	}
}
