package app.net;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the mobile-ads SDK's main-looper handler holder, under its compiled name. */
public final class wp {
  public static final Handler b = new Handler(Looper.getMainLooper());
}
