package app.ads;

import y1.q_2;

/**
 * Single shared instance that holds no state.
 */
public final class ConsentLoadedListener implements q_2.a_2 {
	public static final ConsentLoadedListener INSTANCE = new ConsentLoadedListener();
}
