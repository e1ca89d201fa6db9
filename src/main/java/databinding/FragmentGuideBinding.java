/*
 * Holds the views of fragment_guide as final fields, each set once by the constructor with no
 * lookup or null check. guideline3 and guideline4 are ConstraintLayout Guidelines, which are
 * invisible anchors that other views are placed against.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** View binding of the layout fragment_guide: the root and the views looked up by id. */
public final class FragmentGuideBinding {
  public final ConstraintLayout root;
  public final ImageView backBtn;
  public final TextView guideStep;
  public final TextView guideText;
  public final TextView guideTitle;
  public final Guideline guideline3;
  public final Guideline guideline4;
  public final Button nextBtn;

  public FragmentGuideBinding(ConstraintLayout root, ImageView backBtn, TextView guideStep, TextView guideText, TextView guideTitle, Guideline guideline3, Guideline guideline4, Button nextBtn) {
    this.root = root;
    this.backBtn = backBtn;
    this.guideStep = guideStep;
    this.guideText = guideText;
    this.guideTitle = guideTitle;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.nextBtn = nextBtn;
  }
}
