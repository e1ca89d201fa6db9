package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Stand-in for the mobile-ads SDK's init status, under its compiled name. */
public final class vf implements InitializationStatus {
  public vf(c7_2 manager) {}
}
