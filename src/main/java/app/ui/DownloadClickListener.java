/*
 * Click handler for the main screen that navigates to the download destination and then calls
 * AdManager.initAds. AdsTest shows that initAds displays an ad only on every other call.
 */
package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;

import com.valbero.girl.mod.R;
import com.valbero.guns.mod.fragments.MainFragment;

/**
 * Opens the download screen from the main screen.
 */
public final class DownloadClickListener implements View.OnClickListener {

  public final MainFragment fragment;

  public DownloadClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    NavHostFragment.findNavController(fragment).navigate(R.id.downloadFragment);
    AdManager.initAds(fragment.requireActivity());
  }
}
