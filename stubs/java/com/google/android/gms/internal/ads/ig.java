package com.google.android.gms.internal.ads;

/** Stand-in for an SDK module, under its compiled name. */
public class ig {}
