package n5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's main-thread executor, under its compiled name. */
public final class e_2 {
  public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
