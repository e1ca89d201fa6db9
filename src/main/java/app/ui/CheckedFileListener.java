/*
 * Copies the checked radio button's id into a shared IntRef, which ActionClickListener reads as
 * the index of the mod file to download.
 */
package app.ui;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;

/**
 * This class listens for clicking mod file selectors.
 */
public final class CheckedFileListener implements RadioGroup.OnCheckedChangeListener {

  public final Ref.IntRef checkedFile;

  public CheckedFileListener(Ref.IntRef checkedFile) {
    this.checkedFile = checkedFile;
  }

  @Override
  public void onCheckedChanged(RadioGroup fileGroup, int id) {
    checkedFile.element = id;
  }
}
