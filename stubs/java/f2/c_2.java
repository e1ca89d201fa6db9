package f2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the download library's download run: an HTTP GET streamed to the temporary file,
 * renamed to folder/name when complete. The state is only written on the main thread, where a
 * cancel (state 5) also happens, so nothing is delivered after a cancel.
 */
public final class c_2 implements Runnable {
  private final h2.a_2 r;

  public c_2(h2.a_2 request) {
    r = request;
  }

  @Override
  public void run() {
    if (r.p == 5) return;
    post(() -> {
      r.p = 2;
      if (r.m != null) r.m.a();
    });
    File temp = new File(i2.b_2.c(r.b, r.c));
    HttpURLConnection conn = null;
    boolean done = false;
    try {
      conn = (HttpURLConnection) new URL(r.a).openConnection();
      int status = conn.getResponseCode();
      if (status >= 400) {
        fail(new a2.a_2(status, null));
        return;
      }
      long total = conn.getContentLengthLong();
      long got = 0;
      try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
          if (cancelled()) return;
          out.write(buf, 0, n);
          got += n;
          long now = got;
          post(() -> {
            if (r.k != null) r.k.a(now, total);
          });
        }
      }
      if (cancelled()) return;
      File dest = new File(r.b, r.c);
      if (!temp.renameTo(dest)) throw new IOException("Cannot rename " + temp + " to " + dest);
      done = true;
      post(() -> {
        r.p = 3;
        if (r.l != null) r.l.a();
      });
    } catch (IOException e) {
      fail(new a2.a_2(0, e));
    } finally {
      if (conn != null) conn.disconnect();
      if (!done) temp.delete();
      b_2.a().a.remove(r.o, r);
    }
  }

  private boolean cancelled() {
    return r.p == 5 || Thread.currentThread().isInterrupted();
  }

  private void fail(a2.a_2 error) {
    post(() -> {
      r.p = 4;
      if (r.l != null) r.l.b(error);
    });
  }

  // Runs the action on the main thread unless the request was cancelled by then
  private void post(Runnable action) {
    b2.a_2.a().a.c.execute(() -> {
      if (r.p != 5) action.run();
    });
  }
}
