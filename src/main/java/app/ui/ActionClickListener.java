/*
 * Handles two separate clicks, picked by the kind set in each constructor: kind 0 starts
 * downloading the mod file chosen on the download screen, and kind 1 reads the stars in the rating
 * dialog. The download path hides the button and picks a folder under Downloads. On newer releases
 * it first empties that folder. It stores the folder in AppState.statusText for the install
 * screen, then builds a task from URL, folder and name, attaches DownloadStateListener,
 * MainModObserver and DownloadCallback, and submits it. The rating path closes the dialog for 1 to
 * 5 stars, and for 4 or 5 it also starts a review flow handled by ReviewFlowListener.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.d0_2;

import app.ads.AdManager;
import app.ads.AppState;
import app.ads.ReviewFlowListener;
import app.databinding.RateDialogBinding;

import com.valbero.girl.mod.R;
import com.valbero.guns.mod.fragments.DownloadFragment;
import com.valbero.guns.mod.network.ModFile;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * Click listener for the download button and the rating dialog.
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * Selects the onClick branch: 0 for the download constructor, 1 for the rating constructor.
   * owner, extra and extraData hold that branch's three objects and are cast back in onClick.
   */
  public final int kind;
  public final Object owner;
  public final Object extra;
  public final Object extraData;

  /**
   * ModRequestObserver shares the fragment, file list and index ref with CheckedFileListener, so
   * fileRef.element is whatever radio button is checked when the click happens.
   */
  public ActionClickListener(DownloadFragment fragment, List files, Ref.IntRef fileRef) {
    kind = 0;
    owner = fragment;
    extra = files;
    extraData = fileRef;
  }

  public ActionClickListener(RateDialogBinding dialogBinding, Activity activity, AlertDialog dialog) {
    kind = 1;
    owner = dialogBinding;
    extra = activity;
    extraData = dialog;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0 -> {
        DownloadFragment downloadFragment = (DownloadFragment) owner;
        List<ModFile> files = (List) extra;
        // checkedFile.element is a radio button id, and ModRequestObserver gives the button for
        // file i the id i, so it indexes files directly.
        Ref.IntRef checkedFile = (Ref.IntRef) extraData;

        // Selected mod file
        ModFile modFile = files.get(checkedFile.element);

        // Hide the download button while downloading
        downloadFragment.getBinding().downloadBtn.setVisibility(View.GONE);
        downloadFragment.getBinding().downloadProgressBar.setVisibility(View.VISIBLE);
        downloadFragment.getBinding().downloadProgressText.setVisibility(View.VISIBLE);
        downloadFragment.getBinding().downloadingText.setVisibility(View.VISIBLE);

        // Set download directory
        String downloadDir;
        // From API level 30 the public Downloads folder is used. Older releases use the app's own
        // external Downloads folder, which getExternalFilesDir can return as null when storage is
        // unavailable, hence the requireNonNull.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          File externalDirs = Environment.getExternalStoragePublicDirectory(
              Environment.DIRECTORY_DOWNLOADS
          );
          downloadDir = externalDirs.getPath();
        } else {
          File externalFilesDir = downloadFragment.requireActivity()
              .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
          Objects.requireNonNull(externalFilesDir);
          downloadDir = externalFilesDir.getPath();
        }

        // Clear previous files
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          File modDir = new File(downloadDir, "acmestudio");
          if (modDir.exists()) {
            boolean isDeleted = true;
            // walkBottomUp yields children before their parents, so each directory is already
            // empty when delete() reaches it. This includes modDir itself, which is why mkdir is
            // called afterwards.
            FileTreeWalk walk = FilesKt.walkBottomUp(modDir);
            Iterator<File> walker = walk.iterator();
            while (walker.hasNext()) {
              File file = (File) walker.next();
              isDeleted = (file.delete() || !file.exists()) && isDeleted;
            }
            modDir.mkdir();
          } else {
            modDir.mkdir();
          }
          // A .nomedia file tells media scanners to skip the folder; createNewFile just returns
          // false if it already exists.
          File noMediaFile = new File(modDir, ".nomedia");
          try {
            noMediaFile.createNewFile();
          } catch (IOException ioException) {
            // rethrow lets the checked IOException escape onClick, which cannot declare it.
            throw rethrow(ioException);
          }
          downloadDir = modDir.getPath();
        }

        // Set download directory
        AppState.statusText = downloadDir;

        String url = modFile.getUrl();
        // This is read back from AppState.statusText, the same value InstallClickListener later
        // uses to find the downloaded file.
        String dirPath = AppState.statusText;
        String fileName = modFile.getName();
        // Rejects names that resolve outside the folder. For example, "../x" in /sdcard/Download/d
        // resolves to /sdcard/Download/x, which lacks the "/sdcard/Download/d/" prefix. In that
        // case the button comes back, the progress views are hidden, an error is shown and nothing
        // is downloaded.
        if (!isInsideDir(new File(dirPath), fileName)) {
          downloadFragment.getBinding().downloadBtn.setVisibility(View.VISIBLE);
          downloadFragment.getBinding().downloadProgressBar.setVisibility(View.INVISIBLE);
          downloadFragment.getBinding().downloadProgressText.setVisibility(View.INVISIBLE);
          downloadFragment.getBinding().downloadingText.setVisibility(View.INVISIBLE);
          Toast.makeText(
              downloadFragment.requireContext(),
              downloadFragment.getString(R.string.loading_error),
              Toast.LENGTH_LONG
          ).show();
          return;
        }
        h2.e_2 requestFields = new h2.e_2(url, dirPath, fileName);

        // Set download task
        h2.a_2 loadingTask = new h2.a_2(requestFields);

        // Set download listeners
        loadingTask.m = DownloadStateListener.INSTANCE;
        loadingTask.n = DownloadStateListener.INSTANCE;
        // Built with the download fragment here, so only its a(long,long) progress method suits
        // this owner.
        loadingTask.k = new MainModObserver(downloadFragment);
        loadingTask.l = new DownloadCallback(modFile, downloadFragment);

        // Start downloading
        String url1 = loadingTask.a;
        String path = loadingTask.b;
        String name = loadingTask.c;

        // The key joins the task's fields a, b and c with the file separator before hashing.
        String param = url1 + File.separator + path + File.separator + name;

        String checksum;
        try {
          // Takes the MD5 of the UTF-8 key and writes it as lowercase hex with two digits per
          // byte. Values below 0x10 get a leading zero, so byte 0x0A becomes "0a" and 16 bytes
          // always give 32 characters.
          MessageDigest md = MessageDigest.getInstance("MD5");
          byte[] array = md.digest(param.getBytes("UTF-8"));
          StringBuilder sb = new StringBuilder(array.length * 2);
          for (byte digestByte : array) {
            // The & 0xFF turns the signed byte into 0 to 255, so -1 prints as ff rather than
            // ffffffff.
            int b = digestByte & 0xFF;
            if (b < 0x10) sb.append('0');
            sb.append(Integer.toHexString(b));
          }
          checksum = sb.toString();
        } catch (NoSuchAlgorithmException e) {
          throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException("UnsupportedEncodingException", e);
        }

        // Only the hex string's int hashCode is kept, and that int is the key under which the task
        // is put on the next lines. The same URL, folder and name therefore always give the same
        // key.
        loadingTask.o = checksum.hashCode();

        f2.b_2 loadingManager = f2.b_2.a();
        loadingManager.a.put(loadingTask.o, loadingTask);

        loadingTask.p = 1;
        loadingTask.d = loadingManager.b.incrementAndGet();
        loadingTask.e = ((b2.b_2) b2.a_2.a().a).a.submit(new f2.c_2(loadingTask));

        // Called after the task is submitted.
        AdManager.initAds(downloadFragment.requireActivity());
      }

      case 1 -> {
        RateDialogBinding dialogBinding = (RateDialogBinding) owner;
        Activity activity = (Activity) extra;
        AlertDialog dialog = (AlertDialog) extraData;

        RatingBar ratingBar = (RatingBar) dialogBinding.ratingBar;
        // The rating is truncated to an int, so 3.5 stars counts as 3.
        int rate = (int) ratingBar.getRating();
        // 0 keeps the dialog open with a prompt. 1 to 3 show a message and close it. 4 or 5 start
        // the review flow and close it. Any other value leaves the dialog open with no feedback.
        if (rate == 0) {
          Toast.makeText(activity, activity.getString(R.string.rate_no_star), Toast.LENGTH_LONG)
              .show();
        } else if (rate == 1 || rate == 2 || rate == 3) {
          Toast.makeText(activity, activity.getString(R.string.rate_low_star), Toast.LENGTH_LONG)
              .show();
          dialog.dismiss();
        } else if (rate == 4 || rate == 5) {
          j5.o_2.a(
              activity.getPackageManager(),
              new ComponentName(activity.getPackageName(),
                  "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
              1
          );
          Context context = activity.getApplicationContext();
          // The application context is preferred; the activity is used only if
          // getApplicationContext returns null.
          d0_2 reviewHelper = new d0_2(new l5.f_2(context != null ? context : activity));

          l5.f_2 reviewManager = (l5.f_2) reviewHelper.a;
          l5.f_2.c.a(4, "requestInAppReview (%s)", new Object[]{reviewManager.b});

          n5.l_2 taskSource = new n5.l_2();
          reviewManager.a.b(new j5.j_2(reviewManager, taskSource, taskSource));

          n5.k_2 reviewFlow = (n5.k_2) taskSource.a;
          reviewFlow.b.a(new n5.g_2<>(
              n5.e_2.a, new ReviewFlowListener(reviewHelper, activity)
          ));
          reviewFlow.c();

          // Dismissed right after the flow is started, without waiting for its outcome.
          dialog.dismiss();
        }
      }
    }
  }

  // Checks that the named file resolves to a location inside the directory
  private static boolean isInsideDir(File dir, String name) {
    // Canonical paths resolve ".", ".." and symlinks before comparing. Adding the separator stops
    // a sibling such as /a/bc from passing as inside /a/b. A name that resolves to dir itself also
    // fails, since "/a/b" lacks "/a/b/". An IOException counts as outside.
    try {
      String dirPath = dir.getCanonicalPath();
      String filePath = new File(dir, name).getCanonicalPath();
      return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  // Rethrows a checked exception without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original exception is thrown unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
