package com.google.android.gms.common.internal;

/** Stand-in for the Play services not-null check, under its compiled name. */
public final class h_2 {
  public static <T> T f(T value, Object message) {
    if (value == null) throw new NullPointerException(String.valueOf(message));
    return value;
  }
}
