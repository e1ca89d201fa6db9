package q2;

import android.app.Activity;

import com.google.android.gms.ads.MobileAdsStandIn;

/** Stand-in for the mobile-ads SDK's app-open ad and its load callback, under their compiled names. */
public class a_2 {
  private o2.h_2 callback;

  public void a(o2.h_2 callback) {
    this.callback = callback;
  }

  public void b(Activity activity) {
    MobileAdsStandIn.show(callback);
  }

  public abstract static class a_3 {
    public abstract void a(com.google.android.gms.ads.e_2 error);

    public abstract void b(Object ad);
  }
}
