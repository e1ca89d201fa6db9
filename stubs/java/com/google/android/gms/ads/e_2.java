package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK's load error, under its compiled name. */
public class e_2 extends a_2 {
  public e_2(int code, String message) {
    super(code, message);
  }
}
