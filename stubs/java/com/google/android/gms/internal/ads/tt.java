package com.google.android.gms.internal.ads;

/** Stand-in for a media SDK class that app.net.ChunkSource builds, under its compiled name. */
public final class tt {
  public final int a;

  public tt(int a) {
    this.a = a;
  }
}
