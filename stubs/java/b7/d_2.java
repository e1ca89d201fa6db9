package b7;

/** Stand-in for the Kotlin runtime's lambda base class, under its compiled name. */
public abstract class d_2 {
  public final int arity;

  public d_2(int arity) {
    this.arity = arity;
  }
}
