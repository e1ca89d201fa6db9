package r6;

/** Stand-in for the Kotlin runtime's Unit, under its compiled name. */
public final class j_2 {
  public static final j_2 a = new j_2();
}
