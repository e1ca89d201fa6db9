package l5;

import android.app.PendingIntent;

/** Stand-in for Play Core's review info, under its compiled name. */
public abstract class a_2 {
  public abstract PendingIntent d();
}
