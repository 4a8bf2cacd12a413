/*
 * Writes a DrawerMenuItem into an Android Parcel and rebuilds it from one, using the org.parceler
 * runtime. writeToParcel and the Creator each start a fresh IdentityCollection and pass it to the
 * static write and read. Those methods pass the same collection down into Playlist$$Parcelable, so
 * every object in one parcel gets an integer identity. An object met a second time is written only
 * as its identity and read back as the same instance. write and read must visit the fields in
 * exactly the same order, because the parcel holds no field names.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawerMenuItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.brinerix.z5.objects.DrawerMenuItem> {

    private com.brinerix.z5.objects.DrawerMenuItem drawerMenuItem;
    /**
     * Android looks up the public static CREATOR field to unparcel this type. Each unparcelled
     * wrapper starts its own identity table, so identities never carry over between separate
     * parcels.
     */
    public static final Parcelable.Creator<DrawerMenuItem$$Parcelable> CREATOR = new Creator<DrawerMenuItem$$Parcelable>() {


        @Override
        public com.brinerix.z5.objects.DrawerMenuItem$$Parcelable createFromParcel(Parcel parcel) {
            return new com.brinerix.z5.objects.DrawerMenuItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Returns an array of nulls of the requested length, as the Parcelable.Creator contract
        // requires.
        @Override
        public com.brinerix.z5.objects.DrawerMenuItem$$Parcelable[] newArray(int size) {
            return new com.brinerix.z5.objects.DrawerMenuItem$$Parcelable[size];
        }

    }
    ;

    /**
     * Keeps the given item by reference; its fields are read only later, when writeToParcel runs.
     */
    public DrawerMenuItem$$Parcelable(com.brinerix.z5.objects.DrawerMenuItem item) {
        drawerMenuItem = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(drawerMenuItem, parcel, flags, new IdentityCollection());
    }

    /**
     * Layout for a new item: its identity key, then playlistTemplateType, iconFocus, featured,
     * featuredTemplateType, menuIcon, icon, playlists, title, imagery, isSelected, menuType, id
     * and friendlyUrl.
     */
    public static void write(com.brinerix.z5.objects.DrawerMenuItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an item not yet written. Any other value means the item already sits
        // earlier in this parcel, so only its key is written and read returns that same instance.
        int identity = identityMap .getKey(item);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(item));
            parcel .writeString(item .playlistTemplateType);
            parcel .writeString(item .iconFocus);
            // A list is written as a count followed by its elements, with -1 standing for null so
            // read can tell null from empty. An empty list writes 0 and no elements.
            if (item .featured == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(item .featured.size());
                // Each playlist goes through the same identity table, so a playlist shared by
                // featured and playlists is stored once and referenced by key the second time.
                for (com.brinerix.z5.objects.Playlist playlist: item .featured) {
                    Playlist$$Parcelable.write(playlist, parcel, flags, identityMap);
                }
            }
            parcel .writeString(item .featuredTemplateType);
            parcel .writeInt(item .menuIcon);
            parcel .writeString(item .icon);
            if (item .playlists == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(item .playlists.size());
                for (com.brinerix.z5.objects.Playlist playlist: item .playlists) {
                    Playlist$$Parcelable.write(playlist, parcel, flags, identityMap);
                }
            }
            parcel .writeString(item .title);
            if (item .imagery == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(item .imagery.size());
                // Each entry becomes a key string followed by a value string. The order follows
                // the HashMap's iteration and need not survive the trip.
                for (Map.Entry<java.lang.String, java.lang.String> imageryEntry: item .imagery.entrySet()) {
                    parcel .writeString(imageryEntry .getKey());
                    parcel .writeString(imageryEntry .getValue());
                }
            }
            // Stored as 1 for true and 0 for false.
            parcel .writeInt(item .isSelected ? 1 : 0);
            parcel .writeString(item .menuType);
            parcel .writeString(item .id);
            parcel .writeString(item .friendlyUrl);
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After createFromParcel this returns the rebuilt item.
     */
    @Override
    public com.brinerix.z5.objects.DrawerMenuItem getParcel() {
        return drawerMenuItem;
    }

    /**
     * Mirror of write: reads the identity first and then each field in the same order. A change to
     * one side must be copied to the other, or every later field is read from the wrong place.
     */
    public static com.brinerix.z5.objects.DrawerMenuItem read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity means this item was already rebuilt, so the stored instance is
        // returned. A key that is still reserved means the item was asked for while it was still
        // being built, and the method throws.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brinerix.z5.objects.DrawerMenuItem) identityMap .get(identity);
        }
        // The empty item is registered under a fresh reservation before its playlists are read, so
        // a nested reference back to it finds this object.
        int reservation = identityMap .reserve();
        com.brinerix.z5.objects.DrawerMenuItem item = new com.brinerix.z5.objects.DrawerMenuItem();
        identityMap .put(reservation, item);
        item .playlistTemplateType = parcel .readString();
        item .iconFocus = parcel .readString();
        int featuredSize = parcel .readInt();
        java.util.ArrayList<com.brinerix.z5.objects.Playlist> featuredCopy;
        // A negative count is the -1 null marker from write. The field then ends up null, not the
        // empty list the no-argument constructor set.
        if (featuredSize < 0) {
            featuredCopy = null;
        } else {
            featuredCopy = new ArrayList<com.brinerix.z5.objects.Playlist>(featuredSize);
            for (int featuredIndex = 0;
                    featuredIndex < featuredSize;
                    featuredIndex++) {
                featuredCopy .add(Playlist$$Parcelable.read(parcel, identityMap));
            }
        }
        item .featured = featuredCopy;
        item .featuredTemplateType = ((String) parcel .readString());
        item .menuIcon = parcel .readInt();
        item .icon = parcel .readString();
        int playlistsSize = parcel .readInt();
        java.util.ArrayList<com.brinerix.z5.objects.Playlist> playlistsCopy;
        if (playlistsSize < 0) {
            playlistsCopy = null;
        } else {
            playlistsCopy = new ArrayList<com.brinerix.z5.objects.Playlist>(playlistsSize);
            for (int playlistsIndex = 0;
                    playlistsIndex < playlistsSize;
                    playlistsIndex++) {
                playlistsCopy .add(Playlist$$Parcelable.read(parcel, identityMap));
            }
        }
        item .playlists = playlistsCopy;
        item .title = ((String) parcel .readString());
        int imagerySize = parcel .readInt();
        java.util.HashMap<java.lang.String, java.lang.String> imageryCopy;
        if (imagerySize < 0) {
            imageryCopy = null;
        } else {
            // MapsUtil sets the initial capacity from the entry count read just above.
            imageryCopy = new HashMap<java.lang.String, java.lang.String>(MapsUtil.initialHashMapCapacity(imagerySize));
            for (int imageryIndex = 0;
                    imageryIndex < imagerySize;
                    imageryIndex++) {
                java.lang.String imageryKey;
                imageryKey = ((String) parcel .readString());
                java.lang.String imageryValue;
                imageryValue = ((String) parcel .readString());
                imageryCopy .put(imageryKey, imageryValue);
            }
        }
        item .imagery = imageryCopy;
        // Any value other than 1 reads as false.
        item .isSelected = parcel .readInt() == 1;
        item .menuType = ((String) parcel .readString());
        item .id = ((String) parcel .readString());
        item .friendlyUrl = ((String) parcel .readString());
        // Records the finished item under the identity read from the stream, so later references
        // to it in the same parcel resolve to it.
        identityMap .put(identity, item);
        return item;
    }

}
