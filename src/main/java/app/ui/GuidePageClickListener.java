/*
 * Steps a guide screen forward (kind 0) or back (any other kind) through parallel title and text
 * arrays, using a position IntRef shared between the button listeners. Each step initialises ads
 * and shows the entry at the new position with slide and fade animations. Moving past the last
 * entry opens the main screen, and moving below zero acts like the system back button.
 */
package app.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import anim.AnimKt;
import app.ads.AdManager;

import com.valbero.girl.mod.R;
import com.valbero.guns.mod.fragments.GuideFragment;

import kotlin.jvm.internal.Ref;

/**
 * This class is clicking listener for buttons on the guide page.
 */
public final class GuidePageClickListener implements View.OnClickListener {

  public final int kind;
  /**
   * Shared by the next and back listeners, so both always see the same page; index 0 is the first
   * page.
   */
  public final Ref.IntRef pos;
  public final GuideFragment guide;
  public final String[] titles;
  public final String[] texts;

  public GuidePageClickListener(Ref.IntRef pos, GuideFragment guide,
                                String[] titles, String[] texts, int kind) {
    this.kind = kind;
    this.pos = pos;
    this.guide = guide;
    this.titles = titles;
    this.texts = texts;
  }

  @Override
  public void onClick(View view) {

    switch (kind) {

      case 0 -> {
        // Incremented before the bounds check, so it is left at the arrays' length when the guide
        // is exited.
        pos.element += 1;
        AdManager.initAds(guide.requireActivity());

        // Both arrays are checked, so with unequal lengths the guide ends at the shorter one.
        if (pos.element < titles.length && pos.element < texts.length) {
          guide.getBinding().guideTitle.setText(titles[pos.element]);
          guide.getBinding().guideText.setText(texts[pos.element]);
          // The step label shows the index itself, so the second entry (index 1) reads as step 1.
          guide.getBinding().guideStep.setText(guide.getResources().getString(R.string.step, pos.element));

          // The title's offset is negated, so the title and text slide in from opposite sides.
          AnimKt.slideIn(
              guide.getBinding().guideTitle, guide.stepDelay, -guide.slideOffset
          );
          AnimKt.slideIn(
              guide.getBinding().guideText, guide.stepDelay, guide.slideOffset
          );
          AnimKt.fadeIn(
              guide.getBinding().guideStep, guide.stepDelay
          );
        } else {
          NavHostFragment.findNavController(guide).popBackStack();
          NavHostFragment.findNavController(guide).navigate(R.id.mainFragment);
        }

        // Reaching index 1 reveals the step label, which stays hidden on the first page.
        if (pos.element == 1) {
          guide.getBinding().guideStep.setVisibility(View.VISIBLE);
        }
      }

      default -> {
        pos.element -= 1;
        AdManager.initAds(guide.requireActivity());
        if (pos.element >= 0 && pos.element < titles.length && pos.element < texts.length) {
          guide.getBinding().guideTitle.setText(titles[pos.element]);
          guide.getBinding().guideText.setText(texts[pos.element]);
          guide.getBinding().guideStep.setText(guide.getResources().getString(R.string.step, pos.element));

          AnimKt.slideIn(
              guide.getBinding().guideTitle, guide.stepDelay, -guide.slideOffset
          );
          AnimKt.slideIn(
              guide.getBinding().guideText, guide.stepDelay, guide.slideOffset
          );
          AnimKt.fadeIn(
              guide.getBinding().guideStep, guide.stepDelay
          );
        } else {
          guide.requireActivity().onBackPressed();
        }

        // Returning to index 0 hides the step label again.
        if (pos.element == 0) {
          guide.getBinding().guideStep.setVisibility(View.GONE);
        }
      }
    }

  }
}
