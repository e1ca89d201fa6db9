/*
 * Answers o1 later through the callback from A3, failing when failLoads is set.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAdsStandIn;

import app.net.dg;
import app.net.ic;
import app.net.pf;

/** Stand-in for the mobile-ads SDK's app-open ad loader, under its compiled name. */
public final class r5_2 {
  private ic callback;

  public void r2(pf orientation) throws RemoteException {}

  public void A3(ic callback) throws RemoteException {
    this.callback = callback;
  }

  public void o1(dg request) throws RemoteException {
    ic callback = this.callback;
    MobileAdsStandIn.later(() -> {
      if (MobileAdsStandIn.failLoads) callback.a.a(MobileAdsStandIn.loadError());
      else callback.a.b(new q2.a_2());
    });
  }
}
