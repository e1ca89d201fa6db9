/*
 * Serves two screens through the fragment passed to its constructor. As a lifecycle Observer for
 * the main screen, onChanged either shows an error or fills in the mod image, the HTML description
 * and the listeners for the download button, image and touch area. As the progress callback that
 * ActionClickListener attaches, a(long,long) writes a percentage to the download screen. Each
 * entry point casts owner to the fragment type it expects, so onChanged needs the MainFragment
 * constructor and a the DownloadFragment one.
 */
package app.ui;

import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.shape.CornerFamily;
import com.valbero.girl.mod.R;
import com.valbero.guns.mod.fragments.DownloadFragment;
import com.valbero.guns.mod.fragments.MainFragment;
import com.valbero.guns.mod.network.Mod;
import com.valbero.guns.mod.network.ModRequest;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * Observes mod requests for the main screen.
 */
public final class MainModObserver implements Observer<Object>, a2.c_2 {

  public final Object owner;

  public MainModObserver(MainFragment fragment) {
    owner = fragment;
  }

  public MainModObserver(DownloadFragment fragment) {
    owner = fragment;
  }

  @Override
  public void onChanged(Object modRequest) {
    MainFragment fragment = (MainFragment) owner;
    ModRequest request = (ModRequest) modRequest;

    // On error the download button is hidden and nothing else is set up.
    if (request.getError()) {
      Toast.makeText(fragment.requireContext(), fragment.getString(R.string.loading_error), Toast.LENGTH_LONG)
          .show();
      fragment.getBinding().downloadButton.setVisibility(View.GONE);
      return;
    }

    Mod mod = request.getMod();
    Objects.requireNonNull(mod);

    // Load image
    if (!(mod.getImage() == null || mod.getImage().length() == 0)) {
      float corner = fragment.getResources().getDimension(R.dimen.image_corner);
      Picasso.get()
          .load(mod.getImage())
          .into(fragment.getBinding().modImage, null);
      fragment.getBinding().modImage.setShapeAppearanceModel(
          fragment.getBinding().modImage.getShapeAppearanceModel()
              .toBuilder()
              .setBottomRightCorner(CornerFamily.ROUNDED, corner)
              .setBottomLeftCorner(CornerFamily.ROUNDED, corner)
              .build());
    }

    // Load description
    String text = mod.getContent().getText();
    // FROM_HTML_MODE_COMPACT exists from API 24; older releases use the one-argument fromHtml.
    fragment.getBinding().modDescription.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(text));
    fragment.getBinding().modDescription.setMovementMethod(new ScrollingMovementMethod());

    // Set download button
    if (mod.getModFile().getFiles().isEmpty()) {
      fragment.getBinding().downloadButton.setVisibility(View.GONE);
    }

    // The listener is attached even when the button was hidden above for an empty file list.
    fragment.getBinding()
        .downloadButton
        .setOnClickListener(new DownloadClickListener(fragment));

    // Uses a sixth of the screen density; for example, 480 dpi gives 80. It is passed to
    // TouchAreaListener along with two FloatRefs created fresh on each update.
    int density = fragment.getResources().getDisplayMetrics().densityDpi / 6;

    Ref.FloatRef startRef = new Ref.FloatRef();
    Ref.FloatRef endRef = new Ref.FloatRef();

    fragment.getBinding().modImage
        .setOnClickListener(new ImageClickListener(fragment, mod));

    fragment.getBinding().touchArea
        .setOnTouchListener(new TouchAreaListener(startRef, endRef, fragment, density, mod));
  }

  /** Download progress on the download screen. */
  @Override
  public void a(long downloadedBytes, long totalBytes) {
    DownloadFragment fragment = (DownloadFragment) owner;
    // Integer percent of bytes received; for example, 512 of 2048 gives 25. The multiplication is
    // done in long, so large files do not overflow, and a zero or negative total shows 0.
    int percent = totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
    fragment.getBinding().downloadProgressBar.setProgress(percent);
    fragment.getBinding().downloadProgressText.setText(percent + "%");
  }
}
