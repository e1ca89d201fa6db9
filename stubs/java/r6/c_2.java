package r6;

/** Stand-in for the Kotlin runtime's Lazy, under its compiled name. */
public interface c_2 {
  Object getValue();
}
