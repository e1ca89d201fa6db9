package o2;

import app.net.dg;

/** Stand-in for the mobile-ads SDK's ad request and its builder, under their compiled names. */
public class d_2 {
  public final dg a = new dg();

  public d_2(a_2 builder) {}

  public static class a_2 {}
}
