package b2;

/** Stand-in for the download library's executor holder, under its compiled name. */
public final class a_2 {
  private static final a_2 INSTANCE = new a_2();

  public final b_2 a = new b_2();

  public static a_2 a() {
    return INSTANCE;
  }
}
