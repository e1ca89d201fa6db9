package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a mobile-ads SDK start-up helper, under its compiled name; does nothing. */
public final class ti {
  public static ti c;

  public ti(int kind) {}

  public void i(Context context, String key) {}
}
