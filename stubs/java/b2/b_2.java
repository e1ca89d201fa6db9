package b2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the download library's executors: downloads, background work, main thread. */
public final class b_2 {
  public final ExecutorService a = Executors.newCachedThreadPool();
  public final Executor b = Executors.newSingleThreadExecutor();
  public final Executor c = r -> new Handler(Looper.getMainLooper()).post(r);
}
