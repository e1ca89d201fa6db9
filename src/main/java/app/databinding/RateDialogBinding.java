/*
 * Holds the views of the rate dialog's layout, built through inflate for callers such as
 * MainFragment.showRateDialog. Every field is final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import com.valbero.girl.mod.R;

/** View binding of the layout rate_dialog: the root and the views looked up by id. */
public final class RateDialogBinding {
  public final LinearLayout root;
  public final RatingBar ratingBar;
  public final Button rateButton;
  public final Button laterButton;

  public RateDialogBinding(LinearLayout root, RatingBar ratingBar, Button rateButton, Button laterButton) {
    this.root = root;
    this.ratingBar = ratingBar;
    this.rateButton = rateButton;
    this.laterButton = laterButton;
  }

  public static RateDialogBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root stays detached until the dialog takes it through setView.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.rate_dialog, null, false);
    return new RateDialogBinding(root, root.findViewById(R.id.ratingBar),
        root.findViewById(R.id.rateButton), root.findViewById(R.id.laterButton));
  }
}
