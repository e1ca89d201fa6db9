/*
 * Handles the outcome of a review request task. On one branch it launches the in-app review dialog
 * through PlayCoreDialogWrapperActivity and attaches EmptyReviewListener to the resulting flow
 * task. On the other branch it opens this package's store page instead.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.widget.d0_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements n5.a_2 {
	public final d0_2 manager;
	public final Activity activity;

	@Override
	public final void a(n5.k_2 task) {
		d0_2 manager = this.manager;
		Activity activity = this.activity;
		Intrinsics.checkNotNullParameter(manager, "$manager");
		Intrinsics.checkNotNullParameter(activity, "$activity");
		Intrinsics.checkNotNullParameter(task, "task");
		// When task.e() is true, the d() result is cast to reviewInfo and used to build the launch
		// intent.
		if (task.e()) {
			Object result = task.d();
			Intrinsics.checkNotNullExpressionValue(result, "task.result");
			l5.a_2 reviewInfo = (l5.a_2) result;
			Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
			intent.putExtra("confirmation_intent", reviewInfo.d());
			n5.l_2 completionSource = new n5.l_2();
			// The receiver pairs manager.b, cast to Handler, with completionSource, whose task is
			// read below as reviewFlow.
			intent.putExtra("result_receiver", new l5.c_2((Handler) manager.b, completionSource));
			activity.startActivity(intent);
			n5.k_2 reviewFlow = (n5.k_2) completionSource.a;
			Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.launchReviewFlow(activity, reviewInfo)");
			EmptyReviewListener emptyReviewListener = EmptyReviewListener.INSTANCE;
			Executor executor = n5.e_2.a;
			// EmptyReviewListener is registered on the flow task with executor, then c() is called
			// on that task.
			reviewFlow.b.a(new n5.g_2<>(executor, emptyReviewListener));
			reviewFlow.c();
			return;
		}
		// Otherwise, the store app is tried through the market scheme; on
		// ActivityNotFoundException, the web store page is opened instead, both for this package
		// name.
		try {
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}

	public ReviewFlowListener(d0_2 manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}
}
