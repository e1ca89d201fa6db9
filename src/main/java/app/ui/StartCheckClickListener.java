/*
 * Launches StartCheckCoroutine in the fragment's lifecycle scope, so the work is cancelled when
 * that lifecycle is destroyed. It then calls AdManager.initAds without waiting for the coroutine.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdManager;

import com.valbero.guns.mod.fragments.InstallFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The check button of the install screen: shows the progress and runs the check.
 */
public final class StartCheckClickListener implements View.OnClickListener {

  public final int kind;
  public final InstallFragment fragment;

  public StartCheckClickListener(InstallFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The progress appears before the launch, so it shows even if the coroutine runs at once up to
    // its first suspension.
    fragment.showInstallProgress();
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(fragment),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> StartCheckCoroutineKt.StartCheckCoroutine(fragment, continuation)
    );

    AdManager.initAds(fragment.requireActivity());
  }
}
