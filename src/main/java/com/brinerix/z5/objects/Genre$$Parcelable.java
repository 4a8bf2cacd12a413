package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Genre. Only the title is written.
 */
public class Genre$$Parcelable
    implements Parcelable, ParcelWrapper<Genre>
{

  private Genre genre;
  /**
   * Each parcel gets a fresh IdentityCollection, so shared instances are kept only within one
   * parcel.
   */
  public static final Parcelable.Creator<Genre$$Parcelable> CREATOR = new Parcelable.Creator<Genre$$Parcelable>() {
    @Override
    public Genre$$Parcelable createFromParcel(Parcel parcel) {
      return new Genre$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Genre$$Parcelable[] newArray(int size) {
      return new Genre$$Parcelable[size] ;
    }

  };

  public Genre$$Parcelable(Genre genre) {
    this.genre = genre;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(genre, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public Genre getParcel() {
    return genre;
  }

  public static Genre read(Parcel parcel, IdentityCollection identityMap) {
    // The leading int is an identity id. An id seen before returns the instance that was already
    // read, and a reserved id signals a loop still under construction.
    int parcelId = parcel .readInt();
    if (identityMap .containsKey(parcelId)) {
      if (identityMap .isReserved(parcelId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Genre) identityMap .get(parcelId));
    }
    // The instance is registered under a reserved id before its fields are read, then under
    // parcelId once it is complete.
    int reservedId = identityMap .reserve();
    Genre genre = new Genre();
    identityMap .put(reservedId, genre);
    // Only title crosses the parcel. A field added to Genre comes back null unless it is also
    // written and read here.
    genre .title = parcel .readString();
    identityMap .put(parcelId, genre);
    return genre;
  }

  public static void write(Genre genre, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value of -1 means the object is new and all of its fields are written. Otherwise only the
    // earlier id is written.
    int parcelId = identityMap .getKey(genre);
    if (parcelId != -1) {
      parcel .writeInt(parcelId);
    } else {
      // put assigns the id that read maps back to this same instance.
      parcel .writeInt(identityMap .put(genre));
      parcel .writeString(genre .title);
    }
  }

}
