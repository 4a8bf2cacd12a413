package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for Person. Only the name is written.
 */
public class Person$$Parcelable
    implements Parcelable, ParcelWrapper<Person>
{

  private Person person;
  /**
   * A fresh IdentityCollection per parcel means shared instances are kept only inside one parcel.
   */
  public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Parcelable.Creator<Person$$Parcelable>() {
    @Override
    public Person$$Parcelable createFromParcel(Parcel parcel) {
      return new Person$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Person$$Parcelable[] newArray(int size) {
      return new Person$$Parcelable[size] ;
    }

  };

  public Person$$Parcelable(Person person) {
    this.person = person;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(person, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public Person getParcel() {
    return person;
  }

  public static Person read(Parcel parcel, IdentityCollection identityMap) {
    // The leading int is an identity id. An id seen before returns the instance that was already
    // read, and a reserved id signals a loop still under construction.
    int parcelId = parcel .readInt();
    if (identityMap .containsKey(parcelId)) {
      if (identityMap .isReserved(parcelId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Person) identityMap .get(parcelId));
    }
    // The instance is registered under a reserved id before name is read, then under parcelId once
    // it is complete.
    int reservedId = identityMap .reserve();
    Person person = new Person();
    identityMap .put(reservedId, person);
    // Only name crosses the parcel. A field added to Person comes back null unless it is also
    // written and read here.
    person .name = parcel .readString();
    identityMap .put(parcelId, person);
    return person;
  }

  public static void write(Person person, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A value of -1 means the object is new and all of its fields are written. Otherwise only the
    // earlier id is written.
    int parcelId = identityMap .getKey(person);
    if (parcelId != -1) {
      parcel .writeInt(parcelId);
    } else {
      // put assigns the id that read maps back to this same instance.
      parcel .writeInt(identityMap .put(person));
      parcel .writeString(person .name);
    }
  }

}
