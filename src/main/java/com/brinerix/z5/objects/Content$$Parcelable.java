/*
 * Converts a Content to and from an Android Parcel, and wraps it as a Parcelable that Parceler's
 * ParcelWrapper can unwrap through getParcel. writeToParcel and CREATOR each start a new
 * IdentityCollection and pass it to the static write and read methods. Those two methods must
 * visit the fields in exactly the same order. Nested Video, ContentInfo, Person, Genre, Season and
 * related Content objects are handed the same collection, so an object already recorded there is
 * written as its key alone.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Content$$Parcelable
    implements Parcelable, ParcelWrapper<Content>
{

    /**
     * The Content given to the constructor; it is written by writeToParcel and returned by
     * getParcel.
     */
    private Content content;
    /**
     * Android finds this static field by its name when it rebuilds instances. createFromParcel
     * reads a whole Content graph with a new IdentityCollection, so identity keys only mean
     * something within one parcel.
     */
    public final static Creator<Content$$Parcelable> CREATOR = new Creator<Content$$Parcelable>() {


        public Content$$Parcelable createFromParcel(Parcel parcel) {
            return new Content$$Parcelable(Content$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Only allocates the array, so every entry is null until it is filled.
        public Content$$Parcelable[] newArray(int size) {
            return new Content$$Parcelable[size] ;
        }

    }
    ;

    public Content$$Parcelable(Content content) {
        this.content = content;
    }

    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(content, parcel, flags, new IdentityCollection());
    }

    /**
     * The layout starts with an identity int. A Content already in identityCollection is written
     * as that int only, and read later hands back the instance it rebuilt before. Otherwise the
     * key comes first, then every field in the fixed order below. Adding, removing or moving a
     * field here needs the same change in read, or every later value is read from the wrong
     * position.
     */
    public static void write(Content content, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int i = identityCollection.getKey(content);
        if (i != -1) {
            parcel.writeInt(i);
        } else {
            i = identityCollection.put(content);
            parcel.writeInt(i);
            // Each boolean goes out as an int, 1 for true and 0 for false. i is reused once the
            // identity key has been written.
            if (content.isFullObject) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeString(content.outroStart);
            parcel.writeString(content.description);
            parcel.writeString(content.myActivityType);
            Video$$Parcelable.write(content.video, parcel, flags, identityCollection);
            parcel.writeString(content.title);
            // trailerTitle is private in Content, so it is fetched by its field name through
            // InjectionUtil; renaming the field breaks this only at run time.
            parcel.writeString((String)InjectionUtil.getField(java.lang.String.class, Content.class, content, "trailerTitle"));
            ContentInfo$$Parcelable.write(content.contentInfo, parcel, flags, identityCollection);
            parcel.writeInt(content.duration);
            // A collection is written as -1 when null, otherwise as its size followed by each
            // element, so read can tell null apart from empty. For example, a cast of two Persons
            // writes 2 and then both Persons.
            if (content.cast == null) {
                parcel.writeInt(-1 );
            } else {
                parcel.writeInt(content.cast.size());
                Person person;
                // The loop's update clause writes the person that the body has just taken, so each
                // element is written once, in iteration order.
                for (Iterator iterator = content.cast.iterator(); iterator.hasNext(); Person$$Parcelable.write(person, parcel, flags, identityCollection)) {
                    person = (Person)iterator.next();
                }

            }
            parcel.writeString(content.introStart);
            parcel.writeString(content.main_actor);
            parcel.writeString(content.main_actress);
            parcel.writeInt(content.digitalRighttype);
            parcel.writeString(content.sourceScreen);
            parcel.writeString(content.introDuration);
            if (content.genres == null) {
                parcel.writeInt(-1 );
            } else {
                parcel.writeInt(content.genres.size());
                Genre genre;
                for (Iterator iterator = content.genres.iterator(); iterator.hasNext(); Genre$$Parcelable.write(genre, parcel, flags, identityCollection)) {
                    genre = (Genre)iterator.next();
                }

            }
            if (content.isSelected) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeString(content.id);
            parcel.writeString(content.contentType);
            if (content.isExpanded) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            // A map is written as its size and then alternating key and value strings, in HashMap
            // iteration order. For example, {"thumbnail":"a.jpg"} becomes 1, "thumbnail", "a.jpg".
            if (content.images == null) {
                parcel.writeInt(-1 );
            } else {
                parcel.writeInt(content.images.size());
                java.util.Map.Entry entry;
                for (Iterator iterator = content.images.entrySet().iterator(); iterator.hasNext(); parcel.writeString((String)entry.getValue())) {
                    entry = (java.util.Map.Entry)iterator.next();
                    parcel.writeString((String)entry.getKey());
                }

            }
            if (content.isPlaying) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            if (content.seasons == null) {
                parcel.writeInt(-1 );
            } else {
                parcel.writeInt(content.seasons.size());
                Season season;
                for (Iterator iterator = content.seasons.iterator(); iterator.hasNext(); Season$$Parcelable.write(season, parcel, flags, identityCollection)) {
                    season = (Season)iterator.next();
                }

            }
            if (content.subscriptiontPlans == null) {
                parcel.writeInt(-1 );
            } else {
                // A primitive array is written as its length and then each int, with -1 for a null
                // array, as with the lists.
                parcel.writeInt(content.subscriptiontPlans.length);
                int plans[] = content.subscriptiontPlans;
                int length = plans.length;
                for (i = 0; i < length; i++) {
                    parcel.writeInt(plans[i]);
                }

            }
            parcel.writeString(content.ageRating);
            if (content.isBeingRemoved) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeString(content.playlistName);
            if (content.relatedContent == null) {
                parcel.writeInt(-1 );
            } else {
                parcel.writeInt(content.relatedContent.size());
                Content related;
                // Related items go back into this same write method with the shared collection. A
                // related item that is this Content, or that appears twice, is written as a key
                // only, which keeps a cycle from recursing without end.
                for (Iterator iterator = content.relatedContent.iterator(); iterator.hasNext(); write(related, parcel, flags, identityCollection)) {
                    related = (Content)iterator.next();
                }

            }
            // insertedAt is a Date, so it goes through Java serialization instead of a
            // field-by-field layout.
            parcel.writeSerializable(content.insertedAt);
            if (content.isContentadded) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            if (content.geoBlocked) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            // isTrailer is private, so it is read by name. InjectionUtil hands back a boxed
            // Boolean, which is unboxed here.
            if (((Boolean)InjectionUtil.getField(Boolean.TYPE, Content.class, content, "isTrailer")).booleanValue()) {
                i = 1;
            } else {
                i = 0;
            }
            parcel.writeInt(i);
            parcel.writeString(content.video_id);
        }
    }

    /**
     * Reads an identity int first. A key that is already known returns the instance built earlier
     * in this parcel, without reading any more fields.
     */
    public static Content read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key whose slot is still only reserved has no finished object yet, so it is
            // rejected with ParcelerRuntimeException instead of being returned half built.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Content)identityCollection.get(identity);
        }
        // The new Content is built with the no-arg constructor and stored under a fresh
        // reservation before any field is read. The put at the end also records it under the
        // identity taken from the parcel.
        int reservation = identityCollection.reserve();
        Content content = new Content();
        identityCollection.put(reservation, content);
        boolean flag;
        // Any int other than 1 reads as false.
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.isFullObject = flag;
        content.outroStart = parcel.readString();
        content.description = parcel.readString();
        content.myActivityType = parcel.readString();
        content.video = Video$$Parcelable.read(parcel, identityCollection);
        content.title = parcel.readString();
        InjectionUtil.setField(Content.class, content, "trailerTitle", parcel.readString());
        content.contentInfo = ContentInfo$$Parcelable.read(parcel, identityCollection);
        content.duration = parcel.readInt();
        // A negative count restores null, and zero restores an empty list; otherwise the list is
        // presized to the count and filled in order.
        int i = parcel.readInt();
        Object value;
        if (i < 0) {
            value = null;
        } else {
            value = new ArrayList(i);
            int index = 0;
            while (index < i) {
                ((ArrayList) (value)).add(Person$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        // This overwrites the empty list that Content's field initialiser made, so a cast written
        // as null comes back null, not empty.
        content.cast = ((ArrayList) (value));
        content.introStart = parcel.readString();
        content.main_actor = parcel.readString();
        content.main_actress = parcel.readString();
        content.digitalRighttype = parcel.readInt();
        content.sourceScreen = parcel.readString();
        content.introDuration = parcel.readString();
        i = parcel.readInt();
        if (i < 0) {
            value = null;
        } else {
            value = new ArrayList(i);
            int index = 0;
            while (index < i) {
                ((ArrayList) (value)).add(Genre$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        content.genres = ((ArrayList) (value));
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.isSelected = flag;
        content.id = parcel.readString();
        content.contentType = parcel.readString();
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.isExpanded = flag;
        i = parcel.readInt();
        if (i < 0) {
            value = null;
        } else {
            // MapsUtil sizes the HashMap for i entries. Java evaluates the two put arguments left
            // to right, so the key is read before the value, matching the order in write.
            value = new HashMap(MapsUtil.initialHashMapCapacity(i));
            int index = 0;
            while (index < i) {
                ((Map) (value)).put(parcel.readString(), parcel.readString());
                index++;
            }
        }
        content.images = ((HashMap) (value));
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.isPlaying = flag;
        i = parcel.readInt();
        if (i < 0) {
            value = null;
        } else {
            value = new ArrayList(i);
            int index = 0;
            while (index < i) {
                ((ArrayList) (value)).add(Season$$Parcelable.read(parcel, identityCollection));
                index++;
            }
        }
        content.seasons = ((ArrayList) (value));
        i = parcel.readInt();
        if (i < 0) {
            value = null;
        } else {
            value = new int[i];
            for (int index = 0; index < i; index++) {
                ((int []) (value))[index] = parcel.readInt();
            }

        }
        content.subscriptiontPlans = ((int []) (value));
        content.ageRating = parcel.readString();
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.isBeingRemoved = flag;
        content.playlistName = parcel.readString();
        i = parcel.readInt();
        if (i < 0) {
            value = null;
        } else {
            value = new ArrayList(i);
            int index = 0;
            while (index < i) {
                ((ArrayList) (value)).add(read(parcel, identityCollection));
                index++;
            }
        }
        content.relatedContent = ((ArrayList) (value));
        content.insertedAt = (Date)parcel.readSerializable();
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.isContentadded = flag;
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        content.geoBlocked = flag;
        if (parcel.readInt() == 1) {
            flag = true;
        } else {
            flag = false;
        }
        InjectionUtil.setField(Content.class, content, "isTrailer", Boolean.valueOf(flag));
        content.video_id = parcel.readString();
        // Records the finished object under the identity read at the start, so later references to
        // that key in this parcel return it.
        identityCollection.put(identity, content);
        return content;
    }

    /**
     * Parceler's unwrap calls this to get the Content back out of the Parcelable.
     */
    public Content getParcel() {
        return content;
    }

}
