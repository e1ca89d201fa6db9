package app.net;

/** Stand-in for the mobile-ads SDK's client holder (f.b: the client builder), under its compiled name. */
public final class uf {
  public static final uf f = new uf();
  public final kb0 b = new kb0();
}
