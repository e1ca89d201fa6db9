/*
 * One shared instance serves both interfaces, and its callback a has an empty body.
 */
package app.ui;

/**
 * Start, resume and pause of a download need nothing; both events are ignored.
 */
public final class DownloadStateListener implements a2.d_2, a2.e_2 {
  public static final DownloadStateListener INSTANCE = new DownloadStateListener();

  @Override
  public void a() {
  }
}
