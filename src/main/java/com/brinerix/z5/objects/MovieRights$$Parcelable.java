/*
 * Flattens a MovieRights into an Android Parcel and rebuilds it, wrapping the instance so it can
 * travel as a Parcelable. write and read share one field order and an IdentityCollection that
 * gives each instance an integer key. The first occurrence of an instance writes its key and then
 * its fields, and any later occurrence writes the key alone. read mirrors this and returns the
 * already built object for a known key. CREATOR and writeToParcel each start a new
 * IdentityCollection, so keys only match within one write and its matching read.
 */
package com.brinerix.z5.objects;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MovieRights$$Parcelable
    implements Parcelable, ParcelWrapper<com.brinerix.z5.objects.MovieRights>
{

    private com.brinerix.z5.objects.MovieRights movieRights;

    /**
     * createFromParcel goes through the static read, so the parcel must have been written by write
     * in the same field order.
     */
    public static final android.os.Parcelable.Creator<com.brinerix.z5.objects.MovieRights$$Parcelable> CREATOR = new Creator<com.brinerix.z5.objects.MovieRights$$Parcelable>() {


        public com.brinerix.z5.objects.MovieRights$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.brinerix.z5.objects.MovieRights$$Parcelable(com.brinerix.z5.objects.MovieRights$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.brinerix.z5.objects.MovieRights$$Parcelable[] newArray(int size) {
            return new com.brinerix.z5.objects.MovieRights$$Parcelable[size] ;
        }

    }
    ;

    public MovieRights$$Parcelable(com.brinerix.z5.objects.MovieRights movieRights) {
        this.movieRights = movieRights;
    }


    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(movieRights, parcel, flags, new org.parceler.IdentityCollection());
    }


    public static void write(com.brinerix.z5.objects.MovieRights rights, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(rights);
        // An instance seen earlier in this write is sent as its key only, and read then hands back
        // the same object instead of building a copy.
        if ((identity != -1)) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(rights);
            parcel.writeInt(identity);
            parcel .writeInt(rights.digitalRighttype);
            if ((rights.subscriptiontPlans == null)) {
                // A length of -1 stands for a null array, while 0 means an empty one; for plans
                // {3, 7} the ints 2, 3, 7 are written.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(rights.subscriptiontPlans.length);
                for (int i = 0; (i < rights.subscriptiontPlans.length); i += 1) {
                    parcel .writeInt(rights.subscriptiontPlans[i]);
                }
            }
            parcel .writeString(rights.id);
        }
    }


    public com.brinerix.z5.objects.MovieRights getParcel() {
        return movieRights;
    }


    public static com.brinerix.z5.objects.MovieRights read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an instance that is still being
            // read, so meeting it again is a loop and reading stops.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " + "continue.  This error is most likely due to using @ParcelConstructor or " + "@ParcelFactory.");
            } else {
                return ((com.brinerix.z5.objects.MovieRights) identityMap .get(identity));
            }
        } else {
            // The key is reserved and the empty object registered before any field is read, which
            // is what lets the loop check above work.
            int reservedKey = identityMap .reserve();
            com.brinerix.z5.objects.MovieRights rights = new com.brinerix.z5.objects.MovieRights();
            identityMap.put(reservedKey, rights);
            rights.digitalRighttype = parcel.readInt();
            int length = parcel.readInt();
            if ((length < 0)) {
                rights.subscriptiontPlans = null;
            } else {
                int[] subscriptiontPlans = new int[length];
                for (int i = 0; (i < length); i += 1) {
                    subscriptiontPlans[i] = parcel.readInt();
                }
                rights .subscriptiontPlans = subscriptiontPlans;
            }
            rights.id = parcel .readString();
            identityMap.put(identity, rights);
            return rights;
        }
    }


    public int describeContents() {
        return 0;
    }

}
