package a7;

/** Stand-in for the Kotlin runtime's function of no argument, under its compiled name. */
public interface a_2<R> {
  R invoke();
}
