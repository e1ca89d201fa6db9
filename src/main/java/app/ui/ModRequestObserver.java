/*
 * Observes mod requests for two screens, chosen by the constructor that set kind. For the download
 * screen it adds one radio button per mod file and checks the first. It also wires
 * CheckedFileListener and ActionClickListener to one shared IntRef, so the download button reads
 * the chosen index. For the install screen it either shows an error or reveals the next button,
 * loads the rounded image and attaches InstallClickListener with kind 0.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.shape.CornerFamily;
import com.valbero.girl.mod.R;
import com.valbero.guns.mod.fragments.DownloadFragment;
import com.valbero.guns.mod.fragments.InstallFragment;
import com.valbero.guns.mod.network.Mod;
import com.valbero.guns.mod.network.ModFile;
import com.valbero.guns.mod.network.ModRequest;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * Observes mod requests for the download and install screens.
 */
public final class ModRequestObserver implements Observer<Object> {

  public final int kind;
  public final Object owner;

  public ModRequestObserver(DownloadFragment fragment) {
    kind = 0;
    owner = fragment;
  }

  public ModRequestObserver(InstallFragment fragment) {
    kind = 1;
    owner = fragment;
  }

  @Override
  public void onChanged(Object modRequest) {
    switch (kind) {
      case 0 -> {
        DownloadFragment fragment = (DownloadFragment) owner;
        ModRequest request = (ModRequest) modRequest;

        // Errors are dropped here with no message, so no file buttons are added.
        if (request.getError()) return;

        Mod mod = request.getMod();
        Objects.requireNonNull(mod);
        // The selection IntRef starts at 0, and check(0) runs before the listener is attached. So
        // the first file is preselected and the listener does not fire for it.
        List<ModFile> files = mod.getModFile().getFiles();

        // Initialize selected file ref
        Ref.IntRef checkedFile = new Ref.IntRef();

        // Set radio buttons for different file version
        int index = 0;
        // Button ids are list positions: the first file gets id 0 and the third gets id 2,
        // matching the index ActionClickListener passes to files.get.
        for (ModFile file : files) {
          // index only goes negative by passing Integer.MAX_VALUE, and that case throws rather
          // than producing negative ids.
          if (index < 0) {
            throw new ArithmeticException("Index overflow has happened.");
          }
          index++;

          RadioButton fileBtn = new RadioButton(fragment.requireContext());
          fileBtn.setText(file.getTitle());
          // index has already been incremented, so subtracting 1 gives this file's position.
          fileBtn.setId(index - 1);

          fragment.getBinding().downloadFiles.addView(fileBtn);
        }

        // Set default radio button
        fragment.getBinding().downloadFiles.check(0);

        // Set checked file selector
        fragment.getBinding().downloadFiles.setOnCheckedChangeListener(new CheckedFileListener(checkedFile));

        // Set download button
        fragment.getBinding().downloadBtn
            .setOnClickListener(new ActionClickListener(fragment, files, checkedFile));
      }

      case 1 -> {
        InstallFragment fragment = (InstallFragment) owner;
        ModRequest request = (ModRequest) modRequest;

        // Unlike the download case, an error here shows a message and hides the next button.
        if (request.getError()) {
          Toast.makeText(
              fragment.requireContext(),
              fragment.getString(R.string.loading_error),
              Toast.LENGTH_LONG
          ).show();
          fragment.getBinding().nextBtn.setVisibility(View.GONE);
          return;
        }

        Mod mod = request.getMod();
        Objects.requireNonNull(mod);

        // Show the install panel
        fragment.getBinding().nextBtn.setVisibility(View.VISIBLE);

        // Load image
        if (!(mod.getImage() == null || mod.getImage().length() == 0)) {
          // Only a non-empty image URL is loaded, and only then are the bottom corners rounded by
          // the image_corner dimension.
          float corner = fragment.getResources().getDimension(R.dimen.image_corner);
          Picasso.get()
              .load(mod.getImage())
              .into(fragment.getBinding().modImage, null);
          fragment.getBinding().modImage.setShapeAppearanceModel(
              fragment.getBinding()
                  .modImage
                  .getShapeAppearanceModel()
                  .toBuilder()
                  .setBottomRightCorner(CornerFamily.ROUNDED, corner)
                  .setBottomLeftCorner(CornerFamily.ROUNDED, corner)
                  .build());
        }

        fragment.getBinding()
            .nextBtn
            .setOnClickListener(new InstallClickListener(fragment, 0));
      }
    }
  }
}
