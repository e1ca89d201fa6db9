/*
 * Holds one process-wide BackgroundExecutor that is shared through a static field.
 */
package app.net;

public final class ExecutorPool {
  /**
   * Not final, so it can be replaced (or cleared) in tests.
   */
  public static BackgroundExecutor background = new BackgroundExecutor();
}
