/*
 * Click handler that pops the fragment's navigation back stack; both constructors only store the
 * fragment. popBackStack does nothing and returns false when the stack has no earlier entry.
 */
package ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Goes back to the previous screen.
 */
public final class NavigationClickListener implements View.OnClickListener {

  public final Fragment fragment;

  public NavigationClickListener(Fragment fragment) {
    this.fragment = fragment;
  }

  public NavigationClickListener(Fragment fragment, int kind) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    NavHostFragment.findNavController(fragment).popBackStack();
  }
}
