package app.net;

/** Stand-in for the mobile-ads SDK's app-open orientation parcel, under its compiled name. */
public final class pf {
  /**
   * The orientation is ignored.
   */
  public pf(int orientation) {}
}
