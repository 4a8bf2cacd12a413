package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for HelpCenterSubItem. The three strings are written and read in the same
 * fixed order, so changing the order on one side swaps field values.
 */
public class HelpCenterSubItem$$Parcelable
    implements Parcelable, ParcelWrapper<HelpCenterSubItem>
{

  private HelpCenterSubItem helpCenterSubItem;
  /**
   * A fresh IdentityCollection per parcel means shared instances are kept only inside one parcel.
   */
  public static final Parcelable.Creator<HelpCenterSubItem$$Parcelable> CREATOR = new Parcelable.Creator<HelpCenterSubItem$$Parcelable>() {
    @Override
    public HelpCenterSubItem$$Parcelable createFromParcel(Parcel parcel) {
      return new HelpCenterSubItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HelpCenterSubItem$$Parcelable[] newArray(int size) {
      return new HelpCenterSubItem$$Parcelable[size] ;
    }

  };

  public HelpCenterSubItem$$Parcelable(HelpCenterSubItem helpCenterSubItem) {
    this.helpCenterSubItem = helpCenterSubItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(helpCenterSubItem, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public HelpCenterSubItem getParcel() {
    return helpCenterSubItem;
  }

  public static HelpCenterSubItem read(Parcel parcel, IdentityCollection identityMap) {
    // The leading int is an identity id. An id seen before returns the instance that was already
    // read, and a reserved id signals a loop still under construction.
    int parcelId = parcel .readInt();
    if (identityMap .containsKey(parcelId)) {
      if (identityMap .isReserved(parcelId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((HelpCenterSubItem) identityMap .get(parcelId));
    }
    // The instance is registered under a reserved id before its strings are read, then under
    // parcelId once it is filled.
    int reservedId = identityMap .reserve();
    HelpCenterSubItem helpCenterSubItem = new HelpCenterSubItem();
    identityMap .put(reservedId, helpCenterSubItem);
    // The order answer, id, question must match write. All three are plain strings, so a mismatch
    // swaps values without any error.
    helpCenterSubItem .answer = parcel .readString();
    helpCenterSubItem .id = parcel .readString();
    helpCenterSubItem .question = parcel .readString();
    identityMap .put(parcelId, helpCenterSubItem);
    return helpCenterSubItem;
  }

  public static void write(HelpCenterSubItem helpCenterSubItem, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value of -1 means the object is new and all of its fields are written. Otherwise only the
    // earlier id is written.
    int parcelId = identityMap .getKey(helpCenterSubItem);
    if (parcelId != -1) {
      parcel .writeInt(parcelId);
    } else {
      // put assigns the id that read later maps back to this same instance.
      parcel .writeInt(identityMap .put(helpCenterSubItem));
      // This order must match the reads in read exactly.
      parcel .writeString(helpCenterSubItem .answer);
      parcel .writeString(helpCenterSubItem .id);
      parcel .writeString(helpCenterSubItem .question);
    }
  }

}
