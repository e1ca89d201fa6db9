package app.net;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.c7_2;

import java.util.ArrayList;

/** Stand-in for the mobile-ads SDK's start-up callback: a() marks start-up done and calls the queued listeners. */
public final class fg {
  private final c7_2 manager;

  public fg(c7_2 manager) {
    this.manager = manager;
  }

  public void a() {
    ArrayList<OnInitializationCompleteListener> queued;
    synchronized (manager.b) {
      manager.d = false;
      manager.e = true;
      queued = new ArrayList<>(manager.a);
      manager.a.clear();
    }
    for (OnInitializationCompleteListener listener : queued) {
      listener.a(manager.c());
    }
  }
}
