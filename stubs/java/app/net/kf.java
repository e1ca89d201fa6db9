package app.net;

/** Stand-in for the mobile-ads SDK's ad size info, under its compiled name. */
public final class kf {
  public static kf g() {
    return new kf();
  }
}
