/*
 * Passes its constructor arguments straight to the superclass; the one-argument form passes null
 * as the second argument.
 */
package app.net;

public final class PrimaryDataSource extends com.google.android.gms.internal.ads.lp {
  public PrimaryDataSource(com.google.android.gms.internal.ads.ig module) {
    super(module, null);
  }

  public PrimaryDataSource(com.google.android.gms.internal.ads.ig module, com.google.android.gms.internal.ads.ef component) {
    super(module, component);
  }
}
