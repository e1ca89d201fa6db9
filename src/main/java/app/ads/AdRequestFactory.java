package app.ads;

/**
 * Builds the request object that AdManager.adRequest supplies, with nothing set on the builder.
 */
public final class AdRequestFactory extends b7.d_2 implements a7.a_2 {
	public static final AdRequestFactory INSTANCE = new AdRequestFactory();

	public AdRequestFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new o2.d_2(new o2.d_2.a_2());
	}
}
