package app.ui;

import android.widget.RadioGroup;

/**
 * This class listens for clicking mod file selectors.
 */
public final class CheckedFileListener implements RadioGroup.OnCheckedChangeListener {

  public final b7.g_2 checkedFile;

  public CheckedFileListener(b7.g_2 checkedFile) {
    this.checkedFile = checkedFile;
  }

  @Override
  public void onCheckedChanged(RadioGroup fileGroup, int id) {
    // Radio ids are set to list indexes, so the id can index the file list directly.
    checkedFile.a = id;
  }
}
