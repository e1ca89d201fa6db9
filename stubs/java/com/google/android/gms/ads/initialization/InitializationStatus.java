package com.google.android.gms.ads.initialization;

/** Stand-in for the mobile-ads SDK's init status; nothing reads it. */
public interface InitializationStatus {}
