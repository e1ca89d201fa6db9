package n5;

import java.util.ArrayDeque;

/** Stand-in for Play Core's task, under its compiled name. */
public final class k_2 {
  public final Listeners b = new Listeners();
  private boolean done;
  private Object result;
  private Exception error;

  public synchronized boolean e() {
    return done && error == null;
  }

  public synchronized Object d() {
    return result;
  }

  // Flushes the queued listeners if the task is complete
  public void c() {
    synchronized (this) {
      if (!done) return;
    }
    b.flush(this);
  }

  void complete(Object value, Exception failure) {
    synchronized (this) {
      if (done) return;
      done = true;
      result = value;
      error = failure;
    }
    b.flush(this);
  }

  /** The listeners waiting for completion. */
  public static final class Listeners {
    private final ArrayDeque<g_2<?>> queue = new ArrayDeque<>();

    public synchronized void a(g_2<?> listener) {
      queue.add(listener);
    }

    void flush(k_2 task) {
      for (g_2<?> listener; (listener = poll()) != null; ) listener.a(task);
    }

    private synchronized g_2<?> poll() {
      return queue.poll();
    }
  }
}
