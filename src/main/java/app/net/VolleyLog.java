/*
 * Logs formatted messages under the "Volley" tag, each prefixed with the thread id and the calling
 * class and method. v() writes only if verbose logging was enabled when the class loaded; d() and
 * e() always write.
 */
package app.net;

import android.util.Log;

import java.util.Locale;

public final class VolleyLog {
  /**
   * Checked only once, when the class is initialised.
   */
  public static final boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);

  public static final String CLASS_NAME = VolleyLog.class.getName();

  public static void v(String format, Object... args) {
    if (DEBUG) {
      Log.v("Volley", buildMessage(format, args));
    }
  }

  public static void d(String format, Object... args) {
    Log.d("Volley", buildMessage(format, args));
  }

  public static void e(String format, Object... args) {
    Log.e("Volley", buildMessage(format, args));
  }

  public static String buildMessage(String format, Object... args) {
    String msg = String.format(Locale.US, format, args);
    StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();

    String caller = "<unknown>";
    // Frames from VolleyLog are skipped; for example, caller com.x.Outer$Inner.run gives "[12]
    // Inner.run: msg".
    for (int i = 2; i < trace.length; i++) {
      if (trace[i].getClassName().equals(CLASS_NAME)) {
        continue;
      }
      String callingClass = trace[i].getClassName();
      callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
      callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);

      caller = callingClass + "." + trace[i].getMethodName();
      break;
    }
    return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, msg);
  }
}
