/*
 * Lazy initializer for AdManager.adRequest. Each invoke builds a new o2.d_2 from a fresh
 * o2.d_2.a_2, and the Lazy calls it once.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRequestFactory extends Lambda implements Function0 {
	public static final AdRequestFactory INSTANCE = new AdRequestFactory();

	public AdRequestFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		return new o2.d_2(new o2.d_2.a_2());
	}
}
