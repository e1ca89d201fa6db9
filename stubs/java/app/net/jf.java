package app.net;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's request converter, under its compiled name. */
public final class jf {
  public static final jf a = new jf();

  /**
   * The request is returned unchanged, and the context is ignored.
   */
  public dg a(Context context, dg request) {
    return request;
  }
}
