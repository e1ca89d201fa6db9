/*
 * Holds the root and four views of fragment_main as final fields. MainFragment's BindingInflater
 * builds it only after finding every view, so the fields are all non-null there.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of the layout fragment_main: the root and the views looked up by id. */
public final class FragmentMainBinding {
  public final ConstraintLayout root;
  public final Button downloadButton;
  public final TextView modDescription;
  public final ShapeableImageView modImage;
  public final View touchArea;

  /**
   * The arguments are stored as given, with no check of their own.
   */
  public FragmentMainBinding(ConstraintLayout root, Button downloadButton, TextView modDescription, ShapeableImageView modImage, View touchArea) {
    this.root = root;
    this.downloadButton = downloadButton;
    this.modDescription = modDescription;
    this.modImage = modImage;
    this.touchArea = touchArea;
  }
}
