/*
 * Click handler for the rating dialog: it marks the app as rated in memory and in the appRate
 * preferences, then cancels the dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RateClickListener implements View.OnClickListener {

	public final AlertDialog dialog;
	public final Activity activity;

	public RateClickListener(Activity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		Activity activity = this.activity;
		AlertDialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(activity, "$activity");
		Intrinsics.checkNotNullParameter(dialog, "$dialog");
		RatePrefs.alreadyRated = true;
		// Uses the same file and key as RateDismissListener, so either path stores the same flag;
		// apply writes to disk asynchronously.
		SharedPreferences sharedPreferences = activity.getSharedPreferences("appRate", Context.MODE_PRIVATE);
		if (sharedPreferences != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putBoolean("alreadyRated", RatePrefs.alreadyRated);
			edit.apply();
		}
		// The dialog is cancelled even when the preferences could not be opened.
		dialog.cancel();
	}
}
