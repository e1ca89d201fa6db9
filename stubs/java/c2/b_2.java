package c2;

/** Stand-in for the Kotlin runtime's not-null checks, under their compiled names. */
public final class b_2 {
  public static void c(Object value) {
    if (value == null) throw new NullPointerException();
  }

  public static void d(Object value, String expression) {
    if (value == null) throw new NullPointerException(expression + " must not be null");
  }

  public static void e(Object value, String name) {
    if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
  }
}
