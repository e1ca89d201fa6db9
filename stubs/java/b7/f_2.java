package b7;

/** Stand-in for the Kotlin runtime's float holder, under its compiled name. */
public final class f_2 {
  public float a;
}
