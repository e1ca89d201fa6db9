package com.google.android.gms.internal.ads;

/** Stand-in for a media SDK track output, under its compiled name. */
public class dx {}
