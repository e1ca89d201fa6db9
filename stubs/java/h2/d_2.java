package h2;

/** Stand-in for the download library's cancel delivery: run on the main thread. */
public final class d_2 implements Runnable {
  private final a_2 request;

  public d_2(a_2 request) {
    this.request = request;
  }

  @Override
  public void run() {
    request.p = 5;
    request.k = null;
    request.l = null;
    request.m = null;
    request.n = null;
  }
}
