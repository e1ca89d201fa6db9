package app.ads;

import y1.q_2;

/**
 * Single shared instance that holds no state.
 */
public final class ConsentFailedListener implements q_2.b_2 {
	public static final ConsentFailedListener INSTANCE = new ConsentFailedListener();
}
