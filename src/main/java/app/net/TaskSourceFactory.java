/*
 * A Provider of TaskSource that never caches: each get returns a new instance.
 */
package app.net;

/**
 * Makes a new TaskSource on each call.
 */
public final class TaskSourceFactory implements Provider<TaskSource> {
  @Override
  public final TaskSource get() {
    return new TaskSource();
  }
}
