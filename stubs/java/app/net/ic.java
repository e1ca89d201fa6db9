package app.net;

/** Stand-in for the mobile-ads SDK's app-open load callback wrapper, under its compiled name. */
public final class ic {
  public final q2.a_2.a_3 a;
  public final String b;

  public ic(q2.a_2.a_3 callback, String adUnitId) {
    a = callback;
    b = adUnitId;
  }
}
