package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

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
		c2.b_2.e(activity, "$activity");
		c2.b_2.e(dialog, "$dialog");
		RatePrefs.alreadyRated = true;
		SharedPreferences sharedPreferences = activity.getSharedPreferences("appRate", 0);
		if (sharedPreferences != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putBoolean("alreadyRated", RatePrefs.alreadyRated);
			edit.apply();
		}
		dialog.cancel();
	}
}
