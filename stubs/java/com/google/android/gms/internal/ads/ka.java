package com.google.android.gms.internal.ads;

/** Stand-in for the mobile-ads SDK's mediation adapter, under its compiled name. */
public final class ka {}
