/*
 * Flattens a Playlist into an Android Parcel and rebuilds it. Each instance gets an integer key
 * from an IdentityCollection. The first occurrence writes the key and then its fields, and a
 * repeat writes only the key. The content list is handed to ItemListParcelConverter in both
 * directions, so its layout is set by that converter. write and read must keep the same field
 * order.
 */
package com.brinerix.z5.objects;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Playlist$$Parcelable implements Parcelable, ParcelWrapper<com.brinerix.z5.objects.Playlist>
{

    private com.brinerix.z5.objects.Playlist playlist;

    /**
     * Each parcel read starts a fresh IdentityCollection, so keys are matched only within that one
     * parcel.
     */
    public static final Creator<com.brinerix.z5.objects.Playlist$$Parcelable> CREATOR = new Creator<com.brinerix.z5.objects.Playlist$$Parcelable>() {


        public com.brinerix.z5.objects.Playlist$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.brinerix.z5.objects.Playlist$$Parcelable(com.brinerix.z5.objects.Playlist$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.brinerix.z5.objects.Playlist$$Parcelable[] newArray(int size) {
            return new com.brinerix.z5.objects.Playlist$$Parcelable[size] ;
        }

    }
    ;

    public Playlist$$Parcelable(com.brinerix.z5.objects.Playlist playlist) {
        this.playlist = playlist;
    }


    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(playlist, parcel, flags, new org.parceler.IdentityCollection());
    }


    public static void write(com.brinerix.z5.objects.Playlist source, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(source);
        // A repeated instance is sent as its key alone, and read returns the object it already
        // built for that key.
        if ((identity != -1)) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(source);
            parcel.writeInt(identity);
            parcel .writeInt(source.lastSelectedPosition);
            parcel .writeString(source.featuredType);
            // The boolean travels as an int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel .writeInt((source.isSelected? 1 : 0));
            parcel .writeString(source.id);
            parcel .writeString(source.title);
            parcel .writeString(source.contentType);
            new com.brinerix.z5.utils.ItemListParcelConverter().toParcel(source.content, parcel);
        }
    }


    public com.brinerix.z5.objects.Playlist getParcel() {
        return playlist;
    }


    public static com.brinerix.z5.objects.Playlist read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved key without a finished object means the playlist refers back to
                // itself while it is still being read, which read cannot resolve.
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " + "continue.  This error is most likely due to using @ParcelConstructor or " + "@ParcelFactory.");
            } else {
                return ((com.brinerix.z5.objects.Playlist) identityMap .get(identity));
            }
        } else {
            int reservedKey = identityMap .reserve();
            com.brinerix.z5.objects.Playlist result = new com.brinerix.z5.objects.Playlist();
            // The new object is registered under a reserved key before its fields are read, so the
            // check above can catch such a loop.
            identityMap.put(reservedKey, result);
            result.lastSelectedPosition = parcel.readInt();
            result.featuredType = parcel .readString();
            result.isSelected = (parcel .readInt() == 1);
            result.id = parcel .readString();
            result.title = parcel .readString();
            result.contentType = parcel .readString();
            // The converter's result must be an ArrayList, or this cast throws ClassCastException.
            result.content = ((java.util.ArrayList)       new com.brinerix.z5.utils.ItemListParcelConverter().fromParcel(parcel)) ;
            identityMap.put(identity, result);
            return result;
        }
    }


    public int describeContents() {
        return 0;
    }

}
