/*
 * Step-by-step guide screen that pages through parallel arrays of titles and texts. onCreateView
 * shows the first pair and slides the text in. The next and back buttons get listeners that share
 * one mutable index, so both move through the same position. Views come from a binding inflated
 * once per fragment instance.
 */
package com.valbero.guns.mod.fragments;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import anim.AnimKt;


import com.valbero.girl.mod.R;

import databinding.FragmentGuideBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.GuidePageClickListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class GuideFragment extends Fragment {
  /**
   * Timing value passed to AnimKt.slideIn together with slideOffset.
   */
  public final long stepDelay = 500L;
  
  /**
   * Negative offset passed to slideIn as its float argument.
   */
  public final float slideOffset = -80F;

  /**
   * Held for the fragment's whole life, so a recreated view returns the same root.
   */
  public final Lazy binding = LazyKt.lazy(new BindingInflater());

  private final class BindingInflater extends Lambda implements Function0 {

    BindingInflater() {
      super(0);
    }
    
    @Override
    public Object invoke() {

      // Inflates fragment_guide without a parent, then checks the seven required children one by
      // one.
      View rootView = GuideFragment.this.getLayoutInflater().inflate(R.layout.fragment_guide, null, false);
      // i tracks the id being looked up, so a failure reports the first missing view.
      int i = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, i);
      if (backBtn != null) {
        i = R.id.guideStep;
        TextView guideStep = ViewBindings.findChildViewById(rootView, i);
        if (guideStep != null) {
          i = R.id.guideText;
          TextView guideText = ViewBindings.findChildViewById(rootView, i);
          if (guideText != null) {
            i = R.id.guideTitle;
            TextView guideTitle = ViewBindings.findChildViewById(rootView, i);
            if (guideTitle != null) {
              i = R.id.guideline3;
              Guideline guideline3 = ViewBindings.findChildViewById(rootView, i);
              if (guideline3 != null) {
                i = R.id.guideline4;
                Guideline guideline4 = ViewBindings.findChildViewById(rootView, i);
                if (guideline4 != null) {
                  i = R.id.nextBtn;
                  Button nextBtn = ViewBindings.findChildViewById(rootView, i);
                  if (nextBtn != null) {
                    // This cast needs the layout's top element to be a ConstraintLayout.
                    return new FragmentGuideBinding((ConstraintLayout) rootView, 
                    backBtn, guideStep, guideText, 
                    guideTitle, guideline3, guideline4, nextBtn);
                  }
                }
              }
            }
          }
        }
      }
      
      String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  };

  public final FragmentGuideBinding getBinding() {
    return (FragmentGuideBinding) binding.getValue();
  }

  public static final int $stable = 0;

  public GuideFragment() {
    _$_findViewCache = new LinkedHashMap();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
    // index of the current guide step, shared with the click listeners
    var state = new Ref.IntRef();
    var titles = getResources().getStringArray(R.array.guide_t);
    var texts = getResources().getStringArray(R.array.guide_d);
    // Both arrays are read with the same index, so guide_t and guide_d must be the same length. An
    // empty array throws ArrayIndexOutOfBoundsException here.
    getBinding().guideTitle.setText(titles[state.element]);
    getBinding().guideText.setText(texts[state.element]);
    AnimKt.slideIn(getBinding().guideText, this.stepDelay, this.slideOffset);
    // The last argument tells the two listeners apart: 0 for next, 1 for back. Both capture the
    // same state, titles and texts.
    getBinding().nextBtn.setOnClickListener(new GuidePageClickListener(state, this, titles, texts, 0));
    getBinding().backBtn.setOnClickListener(new GuidePageClickListener(state, this, titles, texts, 1));
    ConstraintLayout root = getBinding().root;
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Clears cached view references when the view goes away.
    this._$_findViewCache.clear();
  }

  public Map<Integer, View> _$_findViewCache;
}
