package j5;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's component enabler, under its compiled name. */
public final class o_2 {
  public static void a(PackageManager pm, ComponentName component, int newState) {
    pm.setComponentEnabledSetting(component, newState, PackageManager.DONT_KILL_APP);
  }
}
