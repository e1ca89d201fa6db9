package o2;

/** Stand-in for the mobile-ads SDK's full-screen callback: a() dismissed, b() failed to show, c() shown. */
public abstract class h_2 {
  public void a() {}

  public void b(com.google.android.gms.ads.a_2 error) {}

  public void c() {}
}
