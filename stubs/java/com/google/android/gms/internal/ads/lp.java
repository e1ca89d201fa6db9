package com.google.android.gms.internal.ads;

/** Stand-in for an SDK module base class that app.net.PrimaryDataSource extends; c holds its config. */
public class lp {
  public final ig a;
  public final ef b;
  public Object c;

  public lp(ig a, ef b) {
    this.a = a;
    this.b = b;
  }
}
