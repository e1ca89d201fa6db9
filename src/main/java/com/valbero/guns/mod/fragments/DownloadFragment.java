/*
 * Download screen whose views come from a lazily inflated binding and whose content follows the
 * shared ModRequestStore.modRequests live data. onCreateView subscribes an observer tied to the
 * view lifecycle, wires the close button to navigation and returns the binding root. onDestroy
 * walks the map held by registry, cancels each entry's Future, passes follow-up work to execute
 * calls and removes the entry.
 */
package com.valbero.guns.mod.fragments;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.valbero.girl.mod.R;

import databinding.FragmentDownloadBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.NavigationClickListener;
import app.ui.ModRequestObserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

import app.ads.ModRequestStore;

import kotlin.jvm.internal.Lambda;

public final class DownloadFragment extends Fragment {

  /**
   * The Lazy belongs to the fragment instance, not to one view. A view recreated after
   * onDestroyView therefore gets the same inflated root back.
   */
  public final Lazy binding = LazyKt.lazy(new BindingInflater());

  /**
   * Supplier for the Lazy: it inflates fragment_download with no parent, then looks up each
   * required child in turn.
   */
  private final class BindingInflater extends Lambda implements Function0 {

    BindingInflater() {
      super(0);
    }

    @Override
    public Object invoke() {
      View rootView = DownloadFragment.this.getLayoutInflater().inflate(R.layout.fragment_download, null, false);
      // i always holds the id being looked up. When the nesting falls through, the exception below
      // names the first missing view; for example, if downloadBtn is absent, i is still
      // R.id.downloadBtn.
      int i = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, i);
      if (closeBtn != null) {
        i = R.id.downloadBtn;
        Button downloadBtn = ViewBindings.findChildViewById(rootView, i);
        if (downloadBtn != null) {
          i = R.id.downloadFiles;
          RadioGroup downloadFiles = ViewBindings.findChildViewById(rootView, i);
          if (downloadFiles != null) {
            i = R.id.downloadProgressBar;
            ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, i);
            if (downloadProgressBar != null) {
              i = R.id.downloadProgressText;
              TextView downloadProgressText = ViewBindings.findChildViewById(rootView, i);
              if (downloadProgressText != null) {
                i = R.id.downloadTitle;
                TextView downloadTitle = ViewBindings.findChildViewById(rootView, i);
                if (downloadTitle != null) {
                  i = R.id.downloadingText;
                  TextView downloadingText = ViewBindings.findChildViewById(rootView, i);
                  if (downloadingText != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one, or this throws ClassCastException.
                    return new FragmentDownloadBinding((ConstraintLayout) rootView, 
                    closeBtn, downloadBtn, downloadFiles, downloadProgressBar, downloadProgressText,
                    downloadTitle, downloadingText);
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null; it turns the id left in i into its resource name
      // for the message.
      String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  };

  /**
   * The first call inflates the views; every later call returns the same binding.
   */
  public final FragmentDownloadBinding getBinding() {
    return (FragmentDownloadBinding) binding.getValue();
  }

  public static final int $stable = 0;
  
  public DownloadFragment() {
    _$_findViewCache = new LinkedHashMap();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
    ModRequestStore store = ModRequestStore.INSTANCE;
    // Using the view lifecycle owner removes the observer when the view is destroyed, rather than
    // only when the fragment is.
    ModRequestStore.modRequests.observe(getViewLifecycleOwner(), new ModRequestObserver(this));
    getBinding().closeBtn.setOnClickListener(new NavigationClickListener(this));
    ConstraintLayout root = getBinding().root;
    return root;
  }
  
  @Override
  public void onDestroy() {
    // cancel every queued download
    f2.b_2 registry = f2.b_2.a();

    for (Map.Entry<Integer, h2.a_2> entry : registry.a.entrySet()) {
      h2.a_2 task = entry.getValue();
      if (task == null) continue;

      task.p = 5;

      // Passing true interrupts the task's thread if it is running. A task without a future skips
      // this step but still goes through the rest.
      Future future = task.e;
      if (future != null) {
        future.cancel(true);
      }

      ((b2.b_2) b2.a_2.a().a).c.execute(new h2.d_2(task));

      String text = i2.b_2.c(task.b, task.c);

      int taskId = task.o;
      ((b2.b_2) b2.a_2.a().a).b.execute(new i2.a_2(taskId, text));

      registry.a.remove(Integer.valueOf(task.o));
    }
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Clearing the map drops any view references cached for the destroyed view.
    this._$_findViewCache.clear();
  }
  
  public Map<Integer, View> _$_findViewCache;
}
