package a2;

/** Stand-in for the download library's error, under its compiled name. */
public final class a_2 {
  // HTTP status (0 when none) and the exception (null when none)
  public final int a;
  public final Exception b;

  public a_2(int status, Exception cause) {
    a = status;
    b = cause;
  }
}
