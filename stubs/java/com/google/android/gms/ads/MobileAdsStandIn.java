package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared behaviour of the mobile-ads SDK stand-in (no network). Tests may set
 * {@code failLoads} (every load reports a load error) or {@code failShows} (showing reports
 * an ad error); nothing else sets them.
 */
public final class MobileAdsStandIn {
  public static boolean failLoads;
  public static boolean failShows;

  /** Answers a load on the main looper after a short delay, as over a network. */
  public static void later(Runnable answer) {
    // This fires only once the main looper is advanced past one second, for example by idleFor.
    new Handler(Looper.getMainLooper()).postDelayed(answer, 1000);
  }

  public static e_2 loadError() {
    return new e_2(3, "No fill.");
  }

  /** Reports shown then dismissed, or a show error when failShows is set. */
  public static void show(o2.h_2 callback) {
    if (callback == null) return;
    if (failShows) {
      callback.b(new a_2(0, "Ad failed to show."));
      return;
    }
    callback.c();
    callback.a();
  }
}
