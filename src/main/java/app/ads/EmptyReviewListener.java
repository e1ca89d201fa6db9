/*
 * Completion listener for the review flow task registered by ReviewFlowListener; it only checks
 * the task for null and ignores the result.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyReviewListener implements n5.a_2 {
	public static final EmptyReviewListener INSTANCE;

	@Override
	public final void a(n5.k_2 task) {
		Intrinsics.checkNotNullParameter(task, "$noName_0");
	}

	static {
		EmptyReviewListener emptyReviewListener = new EmptyReviewListener();
		INSTANCE = emptyReviewListener;
	}
}
