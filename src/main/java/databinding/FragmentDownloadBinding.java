/*
 * Plain holder of the views of fragment_download; every field is final and only the constructor
 * sets it. Nothing here looks views up or checks them for null, so each field is exactly what the
 * caller passed. With no inflate method, the caller has to build it from views it found itself.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the layout fragment_download: the root and the views looked up by id. */
public final class FragmentDownloadBinding {
  public final ConstraintLayout root;
  public final ImageView closeBtn;
  public final Button downloadBtn;
  public final RadioGroup downloadFiles;
  public final ProgressBar downloadProgressBar;
  public final TextView downloadProgressText;
  public final TextView downloadTitle;
  public final TextView downloadingText;

  public FragmentDownloadBinding(ConstraintLayout root, ImageView closeBtn, Button downloadBtn, RadioGroup downloadFiles, ProgressBar downloadProgressBar, TextView downloadProgressText, TextView downloadTitle, TextView downloadingText) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.downloadBtn = downloadBtn;
    this.downloadFiles = downloadFiles;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressText = downloadProgressText;
    this.downloadTitle = downloadTitle;
    this.downloadingText = downloadingText;
  }
}
