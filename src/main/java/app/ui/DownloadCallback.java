/*
 * Implements two callbacks for one download task. a() stores the mod file in AppState and replaces
 * the download screen with the install screen. b() brings back the download button, hides the
 * progress views and shows a loading error.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.valbero.girl.mod.R;
import com.valbero.guns.mod.fragments.DownloadFragment;
import com.valbero.guns.mod.network.ModFile;

import app.ads.AppState;

/**
 * This class defines the callback of download tasks.
 */
public final class DownloadCallback implements a2.b_2 {

  public final DownloadFragment fragment;
  public final ModFile modFile;

  public DownloadCallback(ModFile mf, DownloadFragment fragment) {
    modFile = mf;
    this.fragment = fragment;
  }

  @Override
  public void a() {
    // Stored before navigating, so the install screen can take the file name from
    // AppState.modFile.
    AppState.modFile = modFile;

    // Go to InstallFragment
    NavHostFragment.findNavController(fragment).popBackStack(R.id.downloadFragment, true);
    // The inclusive popBackStack above first removes the download screen, so going back from the
    // install screen does not return to it.
    NavHostFragment.findNavController(fragment).navigate(R.id.installFragment);
  }

  @Override
  public void b(a2.a_2 downloadInfo) {
    fragment.getBinding().downloadBtn.setVisibility(View.VISIBLE);
    fragment.getBinding().downloadProgressBar.setVisibility(View.INVISIBLE);
    fragment.getBinding().downloadProgressText.setVisibility(View.INVISIBLE);
    fragment.getBinding().downloadingText.setVisibility(View.INVISIBLE);
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.loading_error),
        Toast.LENGTH_LONG
    ).show();
  }
}
