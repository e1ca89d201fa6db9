package app.net;

/** Stand-in for the mobile-ads SDK's flag reader holder (d.c.a(flag)), under its compiled name. */
public final class vf {
  public static final vf d = new vf();
  public final Reader c = new Reader();

  public static final class Reader {
    /**
     * Returns the flag's fixed value.
     */
    public boolean a(zg<Boolean> flag) {
      return flag.a;
    }
  }
}
