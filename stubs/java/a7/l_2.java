package a7;

/** Stand-in for the Kotlin runtime's function of one argument, under its compiled name. */
public interface l_2<P, R> {
  R f(P p);
}
