/*
 * Parcels a Setting as its identity id followed by its seven strings and rebuilds it in the same
 * order. It uses Parceler's IdentityCollection, so a Setting met twice in one pass is written once
 * and read back as one instance.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Setting$$Parcelable
    implements Parcelable, ParcelWrapper<Setting>
{

  private Setting setting;
  public static final Parcelable.Creator<Setting$$Parcelable> CREATOR = new Parcelable.Creator<Setting$$Parcelable>() {
    @Override
    public Setting$$Parcelable createFromParcel(Parcel parcel) {
      return new Setting$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Setting$$Parcelable[] newArray(int size) {
      return new Setting$$Parcelable[size] ;
    }

  };

  public Setting$$Parcelable(Setting setting) {
    this.setting = setting;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(setting, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public Setting getParcel() {
    return setting;
  }

  /**
   * A known id returns the instance already rebuilt in this pass without consuming further values;
   * otherwise the seven strings follow.
   */
  public static Setting read(Parcel parcel, IdentityCollection identityMap) {
    int parcelId = parcel .readInt();
    if (identityMap .containsKey(parcelId)) {
      if (identityMap .isReserved(parcelId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Setting) identityMap .get(parcelId));
    }
    int reservedId = identityMap .reserve();
    Setting setting = new Setting();
    identityMap .put(reservedId, setting);
    // The order here must match write exactly; a string written as null comes back as null, which
    // getTitle then replaces with its fallback.
    setting .buttonText = parcel .readString();
    setting .subTitle = parcel .readString();
    setting .id = parcel .readString();
    setting .text = parcel .readString();
    setting .title = parcel .readString();
    setting .type = parcel .readString();
    setting .url = parcel .readString();
    identityMap .put(parcelId, setting);
    return setting;
  }

  /**
   * An id other than -1 means this Setting was already written in this pass, so only that id is
   * emitted.
   */
  public static void write(Setting setting, Parcel parcel, int flags, IdentityCollection identityMap) {
    int parcelId = identityMap .getKey(setting);
    if (parcelId != -1) {
      parcel .writeInt(parcelId);
    } else {
      // put assigns the new id, which read later uses to register the rebuilt instance.
      parcel .writeInt(identityMap .put(setting));
      parcel .writeString(setting .buttonText);
      parcel .writeString(setting .subTitle);
      parcel .writeString(setting .id);
      parcel .writeString(setting .text);
      parcel .writeString(setting .title);
      parcel .writeString(setting .type);
      parcel .writeString(setting .url);
    }
  }

}
