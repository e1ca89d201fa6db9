package i2;

import java.io.File;

/** Stand-in for the download library's temporary file removal, under its compiled name. */
public final class a_2 implements Runnable {
  private final String tempPath;

  public a_2(int id, String tempPath) {
    this.tempPath = tempPath;
  }

  @Override
  public void run() {
    new File(tempPath).delete();
  }
}
