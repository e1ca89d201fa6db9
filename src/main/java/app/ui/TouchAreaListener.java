package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.valbero.guns.mod.fragments.MainFragment;
import com.valbero.guns.mod.network.Mod;

/**
 * Swipes on the touch area: leftward shows the next picture, rightward the previous one. Moves no
 * longer than threshold change nothing.
 */
public final class TouchAreaListener implements View.OnTouchListener {

  public final b7.f_2 start;
  public final b7.f_2 end;
  public final MainFragment fragment;
  public final int threshold;
  public final Mod mod;

  public TouchAreaListener(b7.f_2 start, b7.f_2 end, MainFragment fragment, int threshold, Mod mod) {
    this.start = start;
    this.end = end;
    this.fragment = fragment;
    this.threshold = threshold;
    this.mod = mod;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN -> start.a = event.getX();
      case MotionEvent.ACTION_UP -> {
        end.a = event.getX();
        float distance = end.a - start.a;
        if (distance < -threshold) {
          fragment.showPicture(mod, fragment.pictureIndex + 1);
        } else if (distance > threshold) {
          fragment.showPicture(mod, fragment.pictureIndex - 1);
        }
      }
      default -> { }
    }
    return true;
  }
}
