package app.net;

/** Stand-in for the mobile-ads SDK's feature flag (a: its value), under its compiled name. */
public final class zg<T> {
  public final T a;

  public zg(T value) {
    a = value;
  }
}
