package com.google.android.gms.ads.initialization;

/** Stand-in for the mobile-ads SDK's init-complete listener (compiled method name a). */
public interface OnInitializationCompleteListener {
  void a(InitializationStatus status);
}
