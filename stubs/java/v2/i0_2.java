package v2;

import android.util.Log;

/** Stand-in for the mobile-ads SDK's logger, under its compiled name. */
public final class i0_2 {
  private static final String TAG = "Ads";

  public static void f(String message) {
    Log.i(TAG, message);
  }

  public static void j(String message, Throwable error) {
    Log.w(TAG, message, error);
  }

  public static void l(String message, Throwable error) {
    Log.e(TAG, message, error);
  }
}
