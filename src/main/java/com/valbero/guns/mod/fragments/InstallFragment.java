/*
 * Install screen with a banner ad, a mod image and two states: a next button, or a progress bar
 * with its progress text. onCreateView subscribes to ModRequestStore.modRequests for the view's
 * lifecycle, wires the back button to navigation and puts a banner into containerBanner.
 * showInstallProgress and showPressButtonPrompt switch between the two states by toggling the same
 * three views and replacing the hint text.
 */
package com.valbero.guns.mod.fragments;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valbero.girl.mod.R;

import databinding.FragmentInstallBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.NavigationClickListener;
import app.ui.ModRequestObserver;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.AdHelper;
import app.ads.ModRequestStore;

import kotlin.jvm.internal.Lambda;

public final class InstallFragment extends Fragment {

  /**
   * Inflated on the first getBinding call and kept for the fragment instance, so a recreated view
   * gets the same root and containers.
   */
  private final Lazy binding = LazyKt.lazy(new BindingInflater());
  
  /**
   * Supplier that inflates fragment_install without a parent and requires ten named children
   * before it builds the binding.
   */
  private final class BindingInflater extends Lambda implements Function0 {

    BindingInflater() {
      super(0);
    }

    @Override
    public Object invoke() {
      View rootView = InstallFragment.this.getLayoutInflater().inflate(R.layout.fragment_install, null, false);
      // i holds the id currently being looked up, so the exception below names the first child
      // that is missing.
      int i = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, i);
      if (backBtn != null) {
        i = R.id.containerBanner;
        FrameLayout containerBanner = ViewBindings.findChildViewById(rootView, i);
        if (containerBanner != null) {
          i = R.id.doneImg;
          ImageView doneImg = ViewBindings.findChildViewById(rootView, i);
          if (doneImg != null) {
            i = R.id.installHintText;
            TextView installHintText = ViewBindings.findChildViewById(rootView, i);
            if (installHintText != null) {
              i = R.id.installProgressBar;
              ProgressBar installProgressBar = ViewBindings.findChildViewById(rootView, i);
              if (installProgressBar != null) {
                i = R.id.installProgressText;
                TextView installProgressText = ViewBindings.findChildViewById(rootView, i);
                if (installProgressText != null) {
                  i = R.id.installText;
                  TextView installText = ViewBindings.findChildViewById(rootView, i);
                  if (installText != null) {
                    i = R.id.installTitle;
                    TextView installTitle = ViewBindings.findChildViewById(rootView, i);
                    if (installTitle != null) {
                      i = R.id.modImage;
                      ShapeableImageView modImage = ViewBindings.findChildViewById(rootView, i);
                      if (modImage != null) {
                        i = R.id.nextBtn;
                        Button nextBtn = ViewBindings.findChildViewById(rootView, i);
                        if (nextBtn != null) {
                          // The cast requires the layout's top element to be a ConstraintLayout;
                          // otherwise it throws ClassCastException.
                          return new FragmentInstallBinding((ConstraintLayout)rootView, 
                          backBtn, containerBanner, doneImg, 
                          installHintText, installProgressBar, installProgressText, installText, 
                          installTitle, modImage, nextBtn);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      
      // Reached only when some lookup returned null.
      String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  };

  public final FragmentInstallBinding getBinding() {
    return (FragmentInstallBinding) binding.getValue();
  }

  public static final int $stable = 0;
  
  public InstallFragment() {
    _$_findViewCache = new LinkedHashMap();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
    ModRequestStore store = ModRequestStore.INSTANCE;
    // The observer is tied to the view lifecycle, so it stops receiving updates once this view is
    // destroyed.
    ModRequestStore.modRequests.observe(getViewLifecycleOwner(), new ModRequestObserver(this));
    getBinding().backBtn.setOnClickListener(new NavigationClickListener(this, 0));
    // requireActivity throws IllegalStateException if the fragment is detached; during
    // onCreateView it is attached.
    AdHelper.addBanner(requireActivity(), getBinding().containerBanner);
    ConstraintLayout root = getBinding().root;
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops cached view references along with the view.
    this._$_findViewCache.clear();
  }

  public Map<Integer, View> _$_findViewCache;
  


  /**
   * Progress state: the next button becomes GONE, so it gives up its space, while the bar and its
   * text appear. If this is called before onCreateView, getBinding inflates the views early.
   */
  public final void showInstallProgress() {
    getBinding().nextBtn.setVisibility(View.GONE);
    getBinding().installProgressBar.setVisibility(View.VISIBLE);
    getBinding().installProgressText.setVisibility(View.VISIBLE);
    getBinding().installHintText.setText(getString(R.string.install_text));
  }
  
  /**
   * Static, and takes the fragment explicitly. This reverses showInstallProgress, but the bar and
   * text become INVISIBLE rather than GONE, so they keep their space and the layout does not shift
   * while the button returns.
   */
  public static final void showPressButtonPrompt(InstallFragment fragment) {
    fragment.getBinding().nextBtn.setVisibility(View.VISIBLE);
    fragment.getBinding().installProgressBar.setVisibility(View.INVISIBLE);
    fragment.getBinding().installProgressText.setVisibility(View.INVISIBLE);
    fragment.getBinding().installHintText.setText(fragment.getString(R.string.install_press_btn));
  }
}
