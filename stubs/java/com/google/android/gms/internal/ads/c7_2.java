package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import app.net.fg;

/**
 * Stand-in for the mobile-ads SDK's setting manager, under its compiled name: a queue of
 * init listeners (a), a lock (b), the remote manager (c), starting (d) and started (e) flags.
 */
public final class c7_2 {
  private static c7_2 instance;
  public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
  public final Object b = new Object();
  public Remote c;
  public boolean d;
  public boolean e;
  public final Object f = new Object();
  public InitializationStatus g;

  public static synchronized c7_2 a() {
    if (instance == null) instance = new c7_2();
    return instance;
  }

  public String b() {
    return "23.0.0";
  }

  public InitializationStatus c() {
    return new vf(this);
  }

  public void d(Context context) {
    if (c == null) c = new Remote();
  }

  /** The remote manager: h() completes start-up on the main looper through the fg given to s0. */
  public static final class Remote {
    private fg listener;

    public void s0(fg listener) throws RemoteException {
      this.listener = listener;
    }

    public void T0(ka adapter) throws RemoteException {}

    public void h() throws RemoteException {
      fg listener = this.listener;
      if (listener != null) new Handler(Looper.getMainLooper()).post(listener::a);
    }

    public void m3(String adUnitId, p3.b_2<?> context) throws RemoteException {}
  }
}
