package app.net;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's flag registry, under its compiled name. */
public final class dh {
  // On: the SDK's own start-up is available, so App does not post the fallback status.
  public static final zg<Boolean> i3 = new zg<>(true);

  /**
   * The body is empty and the context is ignored.
   */
  public static void a(Context context) {}
}
