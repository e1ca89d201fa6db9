package n5;

/** Stand-in for Play Core's task completion source, under its compiled name. */
public final class l_2 {
  public final k_2 a = new k_2();

  public void b(Object result) {
    a.complete(result, null);
  }

  public void c(Exception error) {
    a.complete(null, error);
  }
}
