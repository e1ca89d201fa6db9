package o2;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's banner view, under its compiled name. */
public final class g_2 extends com.google.android.gms.ads.d_2 {
  public g_2(Context context) {
    super(context);
  }
}
