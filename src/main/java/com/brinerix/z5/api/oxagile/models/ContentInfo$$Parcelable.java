/*
 * Lets a ContentInfo travel through an Android Parcel by writing and reading its twelve fields in
 * one fixed order. write gives each instance an identity in an IdentityCollection. A repeated
 * instance is written as that identity alone, and read maps the identity back to the instance it
 * already built instead of making a copy. read must consume values in exactly the order write
 * emits them, so a field added to one list must be added at the same position in the other.
 * writeToParcel and CREATOR each start a fresh identity map for every parcel operation.
 */
package com.brinerix.z5.api.oxagile.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentInfo$$Parcelable implements Parcelable, ParcelWrapper<com.brinerix.z5.api.oxagile.models.ContentInfo> {

    /**
     * The wrapped instance; getParcel hands back this same reference, and writeToParcel serializes
     * it.
     */
    private com.brinerix.z5.api.oxagile.models.ContentInfo contentInfo$$0;

    public ContentInfo$$Parcelable(com.brinerix.z5.api.oxagile.models.ContentInfo contentInfo$$2) {
        this.contentInfo$$0 = contentInfo$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(contentInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.brinerix.z5.api.oxagile.models.ContentInfo contentInfoObject$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // Any result other than -1 means this instance was already written earlier in this parcel,
        // so only its identity goes out.
        int identity$$0 = identityMap$$0.getKey(contentInfoObject$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The identity is written ahead of the fields so read can key the rebuilt instance on
            // it.
            identity$$0 = identityMap$$0.put(contentInfoObject$$1);
            parcel$$1.writeInt(identity$$0);
            parcel$$1.writeLong(contentInfoObject$$1.duration);
            parcel$$1.writeLong(contentInfoObject$$1.bookmark);
            // Booleans travel as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(contentInfoObject$$1.isTailored ? 1 : 0);
            parcel$$1.writeInt(contentInfoObject$$1.digitalRightsType);
            parcel$$1.writeFloat(contentInfoObject$$1.averageRating);
            parcel$$1.writeString(contentInfoObject$$1.contentId);
            // Dates go through Java serialization, which is why read casts each readSerializable
            // result back to Date.
            parcel$$1.writeSerializable(contentInfoObject$$1.playListDate);
            parcel$$1.writeSerializable(contentInfoObject$$1.lastRatedDate);
            parcel$$1.writeString(contentInfoObject$$1.contentTitle);
            parcel$$1.writeString(contentInfoObject$$1.contentType);
            parcel$$1.writeSerializable(contentInfoObject$$1.lastWatchedDate);
            parcel$$1.writeInt(contentInfoObject$$1.userRating);
        }
    }

    @Override
    public com.brinerix.z5.api.oxagile.models.ContentInfo getParcel() {
        return contentInfo$$0;
    }

    public static final Parcelable.Creator<com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable>() {

        @Override
        public com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable[] newArray(int size) {
            return new com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable[size];
        }
    };

    public static com.brinerix.z5.api.oxagile.models.ContentInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // An identity seen before resolves to the instance already rebuilt; if that identity is
        // only reserved, reading stops with an exception instead.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.brinerix.z5.api.oxagile.models.ContentInfo) identityMap$$1.get(identity$$1);
        }
        // The empty instance is entered in the map before any field is read.
        int key$$0 = identityMap$$1.reserve();
        com.brinerix.z5.api.oxagile.models.ContentInfo contentInfo$$1 = new com.brinerix.z5.api.oxagile.models.ContentInfo();
        identityMap$$1.put(key$$0, contentInfo$$1);
        // Reads mirror write's order exactly: two longs, an int flag, an int, a float, a string,
        // two dates, two strings, a date and an int.
        contentInfo$$1.duration = parcel$$3.readLong();
        contentInfo$$1.bookmark = parcel$$3.readLong();
        contentInfo$$1.isTailored = parcel$$3.readInt() == 1;
        contentInfo$$1.digitalRightsType = parcel$$3.readInt();
        contentInfo$$1.averageRating = parcel$$3.readFloat();
        contentInfo$$1.contentId = parcel$$3.readString();
        contentInfo$$1.playListDate = (Date) parcel$$3.readSerializable();
        contentInfo$$1.lastRatedDate = (Date) parcel$$3.readSerializable();
        contentInfo$$1.contentTitle = parcel$$3.readString();
        contentInfo$$1.contentType = parcel$$3.readString();
        contentInfo$$1.lastWatchedDate = (Date) parcel$$3.readSerializable();
        contentInfo$$1.userRating = parcel$$3.readInt();
        // Registering it also under the identity from the parcel lets later occurrences of that
        // identity return this instance.
        identityMap$$1.put(identity$$1, contentInfo$$1);
        return contentInfo$$1;
    }
}
