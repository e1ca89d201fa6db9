package b7;

/** Stand-in for the Kotlin runtime's boolean holder, under its compiled name. */
public final class e_2 {
  public boolean a;
}
