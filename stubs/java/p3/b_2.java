package p3;

/** Stand-in for Play services' object wrapper, under its compiled name. */
public final class b_2<T> {
  public final T a;

  public b_2(T value) {
    a = value;
  }
}
