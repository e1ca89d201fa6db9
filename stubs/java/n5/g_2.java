package n5;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's queued completion listener: runs it on the executor. */
public final class g_2<T> {
  private final Executor executor;
  private final a_2 listener;

  public g_2(Executor executor, a_2 listener) {
    this.executor = executor;
    this.listener = listener;
  }

  void a(k_2 task) {
    executor.execute(() -> listener.a(task));
  }
}
