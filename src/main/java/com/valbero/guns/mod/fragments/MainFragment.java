/*
 * Main screen fragment that inflates its layout once through a lazy binding and observes
 * ModRequestStore.modRequests through MainModObserver. It also opens the rate dialog while
 * RatePrefs.alreadyRated is false. showPicture keeps pictureIndex, which the click and swipe
 * listeners read to step to a neighbouring picture.
 */
package com.valbero.guns.mod.fragments;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Picasso;
import com.valbero.girl.mod.R;
import com.valbero.guns.mod.network.Mod;

import databinding.FragmentMainBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import app.ads.ModRequestStore;
import app.ads.RateClickListener;
import app.ads.RateDismissListener;
import app.ads.RatePrefs;
import app.databinding.RateDialogBinding;
import app.ui.ActionClickListener;
import app.ui.MainModObserver;

import kotlin.jvm.internal.Lambda;

/**
 * Main screen: the add-on's picture and description, and the download button.
 */
public final class MainFragment extends Fragment {

  /**
   * Built by BindingInflater on the first getBinding call and reused for the fragment's lifetime.
   */
  public final Lazy binding = LazyKt.lazy(new BindingInflater());

  /** The picture shown: 0 is the add-on's image, then its gallery in order. */
  public int pictureIndex;

  private final class BindingInflater extends Lambda implements Function0 {

    BindingInflater() {
      super(0);
    }

    @Override
    public Object invoke() {
      View rootView = MainFragment.this.getLayoutInflater().inflate(R.layout.fragment_main, null, false);
      // i holds the id being looked up, so the error below names the first missing view.
      int i = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, i);
      if (downloadButton != null) {
        i = R.id.modDescription;
        TextView modDescription = ViewBindings.findChildViewById(rootView, i);
        if (modDescription != null) {
          i = R.id.modImage;
          ShapeableImageView modImage = ViewBindings.findChildViewById(rootView, i);
          if (modImage != null) {
            i = R.id.touchArea;
            View touchArea = ViewBindings.findChildViewById(rootView, i);
            if (touchArea != null) {
              // This line is reached only when all four views were found, so the binding's fields
              // are non-null.
              return new FragmentMainBinding((ConstraintLayout) rootView,
                  downloadButton, modDescription, modImage, touchArea);
            }
          }
        }
      }
      // For example, if touchArea is absent, i is R.id.touchArea and the message ends with that
      // id's full resource name.
      String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  public final FragmentMainBinding getBinding() {
    return (FragmentMainBinding) binding.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
    // The view lifecycle owner removes the observer when the fragment's view is destroyed.
    ModRequestStore.modRequests.observe(getViewLifecycleOwner(), new MainModObserver(this));
    if (!RatePrefs.alreadyRated) {
      showRateDialog();
    }
    ConstraintLayout root = getBinding().root;
    return root;
  }

  /**
   * Loads the picture at index into modImage, wrapping round both ends of the pictures.
   */
  public final void showPicture(Mod mod, int index) {
    // Index 0 holds the image and the gallery follows, so the list always has at least one entry
    // and floorMod never divides by zero.
    List<String> pictures = new ArrayList<>();
    pictures.add(mod.getImage());
    pictures.addAll(mod.getGallery());
    // floorMod wraps in both directions: with 3 pictures, -1 gives 2 and 3 gives 0.
    pictureIndex = Math.floorMod(index, pictures.size());
    // Picasso fetches the picture off the calling thread and sets modImage once it has loaded.
    Picasso.get().load(pictures.get(pictureIndex)).into(getBinding().modImage);
  }

  private void showRateDialog() {
    Activity activity = requireActivity();
    RateDialogBinding dialogBinding = RateDialogBinding.inflate(getLayoutInflater());
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setTitle(R.string.rate_title)
        .setView(dialogBinding.root)
        .create();
    dialogBinding.rateButton.setOnClickListener(new ActionClickListener(dialogBinding, activity, dialog));
    dialogBinding.laterButton.setOnClickListener(new RateClickListener(activity, dialog));
    // The dismiss listener runs however the dialog closes, not only when one of its buttons is
    // pressed.
    dialog.setOnDismissListener(new RateDismissListener(activity));
    dialog.show();
  }
}
