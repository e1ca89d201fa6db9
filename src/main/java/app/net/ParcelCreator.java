/*
 * Parcelable creator that rebuilds a ParcelRecord through its Parcel constructor and makes
 * ParcelRecord arrays of the requested size.
 */
package app.net;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelRecord(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelRecord[size];
  }
}
