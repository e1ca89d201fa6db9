package e;

/** Stand-in for the Kotlin runtime's lazy() under its compiled name. */
public final class f_2 {
  public static r6.c_2 b(a7.a_2 initializer) {
    return new r6.g_2(initializer);
  }
}
