/*
 * Holds the root and five views of fragment_splash as final fields set once by the constructor.
 * splashIcon is a CardView container and guideline2 is a layout-only Guideline. loadingPercentTv,
 * splashAppName and textView are all TextViews, so passing them in the wrong order still compiles.
 */
package databinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** View binding of the layout fragment_splash: the root and the views looked up by id. */
public final class FragmentSplashBinding {
  public final ConstraintLayout root;
  public final Guideline guideline2;
  public final TextView loadingPercentTv;
  public final TextView splashAppName;
  public final CardView splashIcon;
  public final TextView textView;

  public FragmentSplashBinding(ConstraintLayout root, Guideline guideline2, TextView loadingPercentTv, TextView splashAppName, CardView splashIcon, TextView textView) {
    this.root = root;
    this.guideline2 = guideline2;
    this.loadingPercentTv = loadingPercentTv;
    this.splashAppName = splashAppName;
    this.splashIcon = splashIcon;
    this.textView = textView;
  }
}
