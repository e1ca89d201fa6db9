/*
 * Marks the app as rated whenever the dialog is dismissed, writing true to RatePrefs and to the
 * alreadyRated key in the appRate preferences.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RateDismissListener implements DialogInterface.OnDismissListener {
	public final Activity activity;

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		Activity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "$activity");
		RatePrefs.alreadyRated = true;
		SharedPreferences sharedPreferences = activity.getSharedPreferences("appRate", Context.MODE_PRIVATE);
		// When getSharedPreferences returns null, only the in-memory flag is set.
		if (sharedPreferences != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putBoolean("alreadyRated", RatePrefs.alreadyRated);
			edit.apply();
		}
	}

	public RateDismissListener(Activity activity) {
		this.activity = activity;
	}
}
