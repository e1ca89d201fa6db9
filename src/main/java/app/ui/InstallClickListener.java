/*
 * Handles the install screen's two buttons by kind. Kind 0 hides the next button and launches
 * StartInstallCoroutine in the fragment's lifecycle scope. Any other kind opens the downloaded mod
 * file with another app. That path finds the file from AppState.modFile and AppState.statusText,
 * both set by the download flow, and shares it through a FileProvider content URI with read
 * permission granted.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdManager;
import app.ads.AppState;

import com.valbero.guns.mod.fragments.InstallFragment;
import com.valbero.guns.mod.network.ModFile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.io.IOException;

/**
 * Click listener for the buttons of the install screen.
 */
public final class InstallClickListener implements View.OnClickListener {

  public final int kind;
  public final InstallFragment fragment;

  public InstallClickListener(InstallFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {

      case 0 -> {
        fragment.getBinding().nextBtn.setVisibility(View.GONE);
        // Because the coroutine runs in the fragment's lifecycle scope, it is cancelled when the
        // fragment is destroyed. The lambda ignores its scope argument.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(fragment),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, continuation) -> StartInstallCoroutineKt.StartInstallCoroutine(fragment, continuation)
        );

        AdManager.initAds(fragment.requireActivity());
      }

      default -> {
        InstallFragment installFragment = fragment;
        ModFile modFile = AppState.modFile;
        // Nothing happens if no mod file has been stored in AppState yet.
        if (modFile == null) return;

        String fileName = modFile.getName();
        File modDir = new File(AppState.statusText);
        // The same containment check as in ActionClickListener; a name that escapes the folder
        // makes the click do nothing.
        if (!isInsideDir(modDir, fileName)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException unless the authority matches a configured
        // FileProvider that covers this file's path.
        Uri fileUri = FileProvider.getUriForFile(installFragment.requireContext(),
            "com.acmestudio.girl.mod.provider",
            new File(AppState.statusText, fileName));

        intent.setType(".mcpack");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The MIME type comes from the URI's extension, and text/plain is used when MimeTypeMap
        // does not know it. setDataAndType then replaces the type set a few lines earlier.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()));
        if (mimeType == null) mimeType = "text/plain";
        intent.setDataAndType(fileUri, mimeType);
        // Limits the intent to a single fixed package.
        intent.setPackage("com.mojang.minecraftpe");

        installFragment.requireContext()
            .startActivity(Intent.createChooser(intent, "Open with"));
      }
    }
  }

  // Checks that the named file resolves to a location inside the directory
  private static boolean isInsideDir(File dir, String name) {
    // Works as in ActionClickListener: canonical paths are compared with a trailing separator, and
    // an IOException counts as outside.
    try {
      String dirPath = dir.getCanonicalPath();
      String filePath = new File(dir, name).getCanonicalPath();
      return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
    } catch (IOException e) {
      return false;
    }
  }
}
