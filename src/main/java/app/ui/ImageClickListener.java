/*
 * Click handler that moves the main screen's picture forward by one. MainFragment.showPicture
 * wraps the index, so a click on the last picture goes back to index 0.
 */
package app.ui;

import android.view.View;

import com.valbero.guns.mod.fragments.MainFragment;
import com.valbero.guns.mod.network.Mod;

/**
 * A click on the picture shows the next one, wrapping round after the last.
 */
public final class ImageClickListener implements View.OnClickListener {

  public final MainFragment fragment;
  public final Mod mod;

  public ImageClickListener(MainFragment fragment, Mod mod) {
    this.fragment = fragment;
    this.mod = mod;
  }

  @Override
  public void onClick(View view) {
    fragment.showPicture(mod, fragment.pictureIndex + 1);
  }
}
