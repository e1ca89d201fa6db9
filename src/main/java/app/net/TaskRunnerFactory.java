/*
 * Returns a TaskRunner built from the shared ExecutorPool.background executor and the TaskSource
 * that the provider field gives.
 */
package app.net;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Factory {
  public final Provider<Executor> executor;
  public final Provider<TaskSource> provider;

  public TaskRunnerFactory(Provider<Executor> executor, Provider<TaskSource> provider) {
    this.executor = executor;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    BackgroundExecutor Executor = ExecutorPool.background;
    Objects.requireNonNull(Executor, "Cannot return null from a non-@Nullable @Provides method");
    // provider must be a TaskSourceFactory at run time, or the cast throws ClassCastException.
    return new TaskRunner(Executor, ((TaskSourceFactory) provider).get());
  }
}
