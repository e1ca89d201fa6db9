package com.google.android.gms.internal.ads;

/** Stand-in for a media SDK seeker base class that app.net.ChunkSource extends; keeps its arguments. */
public class s0_2 {
  public final tt a;
  public final k2_2 b;
  public final long c, d, e, f;
  public final int g, h;

  public s0_2(tt a, k2_2 b, long c, long d, long e, long f, int g, int h) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
