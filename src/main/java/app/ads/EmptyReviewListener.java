package app.ads;

/**
 * Ignores review-flow completion; nothing is recorded.
 */
public final class EmptyReviewListener implements n5.a_2 {
	public static final EmptyReviewListener INSTANCE;

	@Override
	public final void a(n5.k_2 task) {
		c2.b_2.e(task, "$noName_0");
	}

	static {
		EmptyReviewListener emptyReviewListener = new EmptyReviewListener();
		INSTANCE = emptyReviewListener;
	}
}
