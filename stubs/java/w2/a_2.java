package w2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAdsStandIn;

/** Stand-in for the mobile-ads SDK's interstitial ad, under its compiled name. */
public class a_2 {
  private o2.h_2 callback;

  public static void a(Context context, String adUnitId, o2.d_2 request, b_2 loadCallback) {
    // Ignores everything but loadCallback; the mobile-ads SDK instead loads an ad for adUnitId.
    MobileAdsStandIn.later(() -> {
      if (MobileAdsStandIn.failLoads) loadCallback.a(MobileAdsStandIn.loadError());
      else loadCallback.b(new a_2());
    });
  }

  public void b(o2.h_2 callback) {
    this.callback = callback;
  }

  public void d(Activity activity) {
    MobileAdsStandIn.show(callback);
  }
}
