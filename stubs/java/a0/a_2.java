package a0;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX view binding's child view lookup, under its compiled name. */
public final class a_2 {
  public static <T extends View> T a(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) return null;
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) return view;
    }
    return null;
  }
}
