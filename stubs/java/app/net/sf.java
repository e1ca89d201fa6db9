package app.net;

import android.content.Context;

import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.r5_2;

/** Stand-in for the mobile-ads SDK's ad-loader factory call; d() gives the app-open loader. */
public final class sf {
  /**
   * Every argument is ignored, and d always returns a new r5_2.
   */
  public sf(kb0 builder, Context context, kf size, String adUnitId, ka adapter, int kind) {}

  public Object d(Context context, boolean remote) {
    return new r5_2();
  }
}
