package i2;

import java.io.File;

/** Stand-in for the download library's file helpers, under its compiled name. */
public final class b_2 {
  public static String c(String folder, String name) {
    return folder + File.separator + name + ".temp";
  }
}
