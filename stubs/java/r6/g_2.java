package r6;

/** Stand-in for the Kotlin runtime's synchronized lazy value, under its compiled name. */
public final class g_2 implements c_2 {
  private a7.a_2 initializer;
  private Object value;

  public g_2(a7.a_2 initializer) {
    this.initializer = initializer;
  }

  @Override
  public synchronized Object getValue() {
    if (initializer != null) {
      value = initializer.invoke();
      initializer = null;
    }
    return value;
  }
}
