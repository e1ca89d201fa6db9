package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK's ad; counts the ads shown. */
public final class StartAppAd {
  public static int shownCount;

  public static void disableAutoInterstitial() {}

  public static void disableSplash() {}

  /**
   * Only counts the call; the StartApp SDK's showAd displays an ad.
   */
  public static void showAd(Context context) {
    shownCount++;
  }
}
