/*
 * Forwards every task to one single-thread executor, so tasks run one at a time in the order they
 * were submitted.
 */
package app.net;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs tasks in order on one daemon background thread.
 */
public final class BackgroundExecutor implements Executor {
  private final Executor executor = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "background");
    // As a daemon, the thread does not keep the JVM alive.
    thread.setDaemon(true);
    return thread;
  });

  @Override
  public final void execute(Runnable task) {
    executor.execute(task);
  }
}
