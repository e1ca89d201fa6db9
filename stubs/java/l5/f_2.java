package l5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for Play Core's review manager, under its compiled name. */
public final class f_2 {
  public static final Logger c = new Logger();

  public final Runner a = new Runner();
  public final String b;

  public f_2(Context context) {
    b = context.getPackageName();
  }

  /** Logs a formatted message at the given Log priority. */
  public static final class Logger {
    public void a(int priority, String format, Object[] args) {
      Log.println(priority, "ReviewManager", String.format(format, args));
    }
  }

  /** Runs the review service's requests on the main looper. */
  public static final class Runner {
    public void b(Runnable request) {
      new Handler(Looper.getMainLooper()).post(request);
    }
  }
}
