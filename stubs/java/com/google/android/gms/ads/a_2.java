package com.google.android.gms.ads;

/** Stand-in for the mobile-ads SDK's ad error, under its compiled name. */
public class a_2 {
  public final int a;
  public final String b;

  public a_2(int code, String message) {
    a = code;
    b = message;
  }
}
