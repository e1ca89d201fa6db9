package h2;

import java.util.concurrent.Future;

/** Stand-in for the download library's request, under its compiled name. */
public final class a_2 {
  public final String a;
  public final String b;
  public final String c;
  public int d;
  public Future<?> e;
  public a2.c_2 k;
  public a2.b_2 l;
  public a2.d_2 m;
  public a2.e_2 n;
  public int o;
  // State: 1 queued, 2 running, 3 completed, 4 failed, 5 cancelled
  public volatile int p;

  public a_2(e_2 builder) {
    a = builder.a;
    b = builder.b;
    c = builder.c;
  }
}
