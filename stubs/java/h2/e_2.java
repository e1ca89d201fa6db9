package h2;

/** Stand-in for the download library's request builder, under its compiled name. */
public final class e_2 {
  public final String a;
  public final String b;
  public final String c;

  public e_2(String url, String dirPath, String fileName) {
    a = url;
    b = dirPath;
    c = fileName;
  }
}
