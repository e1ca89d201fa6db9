package v2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.c7_2;

/** Stand-in for the mobile-ads SDK's runnable that hands the manager's status g to a listener. */
public final class g_2 implements Runnable {
  private final c7_2 manager;
  private final OnInitializationCompleteListener listener;

  public g_2(c7_2 manager, OnInitializationCompleteListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.a(manager.g);
  }
}
