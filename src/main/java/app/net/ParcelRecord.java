/*
 * An empty Parcelable; CREATOR is the static field Android's Parcel looks up by name to rebuild
 * instances.
 */
package app.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields, so nothing is written to or read from the parcel.
 */
public final class ParcelRecord implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelCreator();

  public ParcelRecord(Parcel in) {}

  @Override
  public final void writeToParcel(Parcel out, int flags) {}

  @Override
  public final int describeContents() {
    // 0 means the contents hold no file descriptors.
    return 0;
  }
}
