/*
 * Turns a horizontal drag on the touch area into a picture change on MainFragment. ACTION_DOWN
 * stores the start x in a shared FloatRef, and ACTION_UP stores the end x and compares the
 * difference with threshold. showPicture wraps the index at both ends.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.valbero.guns.mod.fragments.MainFragment;
import com.valbero.guns.mod.network.Mod;

import kotlin.jvm.internal.Ref;

/**
 * Swipes on the touch area: leftward shows the next picture, rightward the previous one. Moves no
 * longer than threshold change nothing.
 */
public final class TouchAreaListener implements View.OnTouchListener {

  public final Ref.FloatRef start;
  public final Ref.FloatRef end;
  public final MainFragment fragment;
  public final int threshold;
  public final Mod mod;

  public TouchAreaListener(Ref.FloatRef start, Ref.FloatRef end, MainFragment fragment, int threshold, Mod mod) {
    this.start = start;
    this.end = end;
    this.fragment = fragment;
    this.threshold = threshold;
    this.mod = mod;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN -> start.element = event.getX();
      case MotionEvent.ACTION_UP -> {
        end.element = event.getX();
        float distance = end.element - start.element;
        // With a threshold of 50, a press at 300 and a release at 200 give a distance of -100,
        // which is below -50, so the next picture is shown.
        if (distance < -threshold) {
          fragment.showPicture(mod, fragment.pictureIndex + 1);
        } else if (distance > threshold) {
          fragment.showPicture(mod, fragment.pictureIndex - 1);
        }
      }
      default -> { }
    }
    // Returning true consumes ACTION_DOWN; without that the view would receive no ACTION_UP.
    return true;
  }
}
