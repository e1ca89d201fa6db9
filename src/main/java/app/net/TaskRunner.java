/*
 * Pairs a BackgroundExecutor with a TaskSource, both fixed at construction.
 */
package app.net;

public final class TaskRunner {
  public final BackgroundExecutor executor;
  public final TaskSource source;

  public TaskRunner(BackgroundExecutor executor, TaskSource source) {
    this.executor = executor;
    this.source = source;
  }
}
