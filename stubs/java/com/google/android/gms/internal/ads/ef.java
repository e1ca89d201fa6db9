package com.google.android.gms.internal.ads;

/** Stand-in for an SDK module component, under its compiled name. */
public class ef {}
