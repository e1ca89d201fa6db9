package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK's entry point; records whether init ran. */
public final class StartAppSDK {
  public static boolean initialized;

  /**
   * Only sets initialized and ignores its arguments; the StartApp SDK's init starts the SDK for
   * appId.
   */
  public static void init(Context context, String appId, boolean returnAds) {
    initialized = true;
  }

  public static void setTestAdsEnabled(boolean enabled) {}
}
