package j5;

/** Stand-in for Play Core's review request: with no store app here it always fails. */
public final class j_2 implements Runnable {
  private final l5.f_2 manager;
  private final n5.l_2 result;

  public j_2(l5.f_2 manager, n5.l_2 request, n5.l_2 result) {
    this.manager = manager;
    this.result = result;
  }

  @Override
  public void run() {
    result.c(new IllegalStateException("No store app to review " + manager.b));
  }
}
