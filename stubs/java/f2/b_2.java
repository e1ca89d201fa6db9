package f2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the download library's request queue, under its compiled name. */
public final class b_2 {
  private static final b_2 INSTANCE = new b_2();

  public final ConcurrentHashMap<Integer, h2.a_2> a = new ConcurrentHashMap<>();
  public final AtomicInteger b = new AtomicInteger();

  public static b_2 a() {
    return INSTANCE;
  }
}
