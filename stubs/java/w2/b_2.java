package w2;

/** Stand-in for the mobile-ads SDK's interstitial load callback, under its compiled name. */
public abstract class b_2 {
  public abstract void a(com.google.android.gms.ads.e_2 error);

  public abstract void b(Object ad);
}
