/*
 * Holds the root and ten views of fragment_install as final fields that only the constructor sets.
 * It neither inflates nor looks views up, so each field is whatever the caller passed, null
 * included.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the layout fragment_install: the root and the views looked up by id. */
public final class FragmentInstallBinding {
  public final ConstraintLayout root;
  public final ImageView backBtn;
  public final FrameLayout containerBanner;
  public final ImageView doneImg;
  public final TextView installHintText;
  public final ProgressBar installProgressBar;
  public final TextView installProgressText;
  public final TextView installText;
  public final TextView installTitle;
  public final ShapeableImageView modImage;
  public final Button nextBtn;

  /**
   * Parameters follow the field order. Swapping two views of the same type, such as the TextViews,
   * still compiles but binds the wrong view.
   */
  public FragmentInstallBinding(ConstraintLayout root, ImageView backBtn, FrameLayout containerBanner, ImageView doneImg, TextView installHintText, ProgressBar installProgressBar, TextView installProgressText, TextView installText, TextView installTitle, ShapeableImageView modImage, Button nextBtn) {
    this.root = root;
    this.backBtn = backBtn;
    this.containerBanner = containerBanner;
    this.doneImg = doneImg;
    this.installHintText = installHintText;
    this.installProgressBar = installProgressBar;
    this.installProgressText = installProgressText;
    this.installText = installText;
    this.installTitle = installTitle;
    this.modImage = modImage;
    this.nextBtn = nextBtn;
  }
}
