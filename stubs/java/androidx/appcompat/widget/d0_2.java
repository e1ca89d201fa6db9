package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Core's review manager wrapper, under its compiled name. */
public final class d0_2 {
  public final l5.f_2 a;
  public final Handler b = new Handler(Looper.getMainLooper());

  public d0_2(l5.f_2 manager) {
    a = manager;
  }
}
