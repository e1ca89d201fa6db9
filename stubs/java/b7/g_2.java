package b7;

/** Stand-in for the Kotlin runtime's int holder, under its compiled name. */
public final class g_2 {
  public int a;
}
