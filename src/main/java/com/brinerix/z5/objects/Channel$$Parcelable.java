/*
 * Turns a Channel into an Android Parcel and back with the Parceler runtime helpers. write and
 * read walk the same fields in the same fixed order. Nested Content, Video, ContentInfo, Person,
 * Genre and Season values go through their own read and write helpers, which share one
 * IdentityCollection, so an object reached twice is written once and rebuilt as one instance.
 * Lists, the map and the int array are prefixed with their size, and -1 stands for null.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Channel$$Parcelable
    implements Parcelable, ParcelWrapper<Channel>
{

    /**
     * The wrapped Channel, set by the constructor and returned by getParcel; writeToParcel
     * serializes this instance.
     */
    private Channel channel;
    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper from a Parcel, so
     * it must keep this name and type.
     */
    public static final android.os.Parcelable.Creator<Channel$$Parcelable> CREATOR = new Creator<Channel$$Parcelable> () {


            public Channel$$Parcelable createFromParcel(Parcel parcel) {
                // Each top-level read starts with an empty IdentityCollection, so identity keys
                // refer only to objects inside this one parcel.
                return new Channel$$Parcelable(Channel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public Channel$$Parcelable[] newArray(int i) {
                return new Channel$$Parcelable[i];
            }

    }
    ;

    public Channel$$Parcelable(Channel channel1) {
        channel = channel1;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public Channel getParcel() {
        return channel;
    }

    /**
     * The flags i are passed unchanged to every nested write, and a fresh IdentityCollection
     * tracks repeated references for this parcel only.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(channel, parcel, i, new IdentityCollection());
    }


    /**
     * The first int is the identity key. If the collection already holds it, the earlier instance
     * is returned, so shared references come back as one object. If the key is only reserved, that
     * object is still being built, and reading stops with ParcelerRuntimeException. Fields must be
     * read in exactly the order write emits them, because reading one out of place shifts every
     * later value.
     */
    public static Channel read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Channel)identitycollection.get(identity);
        }
        // The new instance is stored under a fresh reservation before any field is read, so nested
        // reads that look up that key get this partly built Channel instead of building another.
        int reservation = identitycollection.reserve();
        Channel channel1 = new Channel();
        identitycollection.put(reservation, channel1);
        // From here the order must match write line for line: startTime, then relatedChannels,
        // isFullObject and so on down to video_id.
        channel1.startTime = (Date)parcel.readSerializable();
        int relatedChannelsSize = parcel.readInt();
        ArrayList<Content> relatedChannels;
        // A size of -1 means the list was null when written, while 0 gives an empty list rather
        // than null; sizes -1, 0 and 2 give null, an empty list and two Content entries read one
        // after another.
        if (relatedChannelsSize < 0)
        {
            relatedChannels = null;
        } else
        {
            relatedChannels = new ArrayList<>(relatedChannelsSize);
            for (int index = 0; index < relatedChannelsSize; index++)
            {
                relatedChannels.add(Content$$Parcelable.read(parcel, identitycollection));
            }
        }
        channel1.relatedChannels = relatedChannels;
        // Booleans travel as ints, and only 1 reads as true.
        channel1.isFullObject = parcel.readInt() == 1;
        channel1.outroStart = parcel.readString();
        channel1.description = parcel.readString();
        channel1.myActivityType = parcel.readString();
        channel1.video = Video$$Parcelable.read(parcel, identitycollection);
        channel1.title = parcel.readString();
        // trailerTitle and isTrailer are set reflectively on the Content class instead of by
        // direct field access.
        InjectionUtil.setField(Content.class, channel1, "trailerTitle", parcel.readString());
        channel1.contentInfo = ContentInfo$$Parcelable.read(parcel, identitycollection);
        channel1.duration = parcel.readInt();
        int castSize = parcel.readInt();
        ArrayList<Person> cast;
        if (castSize < 0)
        {
            cast = null;
        } else
        {
            cast = new ArrayList<>(castSize);
            for (int index = 0; index < castSize; index++)
            {
                cast.add(Person$$Parcelable.read(parcel, identitycollection));
            }
        }
        channel1.cast = cast;
        channel1.introStart = parcel.readString();
        channel1.main_actor = parcel.readString();
        channel1.main_actress = parcel.readString();
        channel1.digitalRighttype = parcel.readInt();
        channel1.sourceScreen = parcel.readString();
        channel1.introDuration = parcel.readString();
        int genresSize = parcel.readInt();
        ArrayList<Genre> genres;
        if (genresSize < 0)
        {
            genres = null;
        } else
        {
            genres = new ArrayList<>(genresSize);
            for (int index = 0; index < genresSize; index++)
            {
                genres.add(Genre$$Parcelable.read(parcel, identitycollection));
            }
        }
        channel1.genres = genres;
        channel1.isSelected = parcel.readInt() == 1;
        channel1.id = parcel.readString();
        channel1.contentType = parcel.readString();
        channel1.isExpanded = parcel.readInt() == 1;
        int imagesSize = parcel.readInt();
        HashMap<String, String> images;
        if (imagesSize < 0)
        {
            images = null;
        } else
        {
            // The map is presized by MapsUtil for the entry count, and entries follow as
            // alternating key and value strings, so 2 entries take 4 strings.
            images = new HashMap<>(MapsUtil.initialHashMapCapacity(imagesSize));
            for (int index = 0; index < imagesSize; index++)
            {
                images.put(parcel.readString(), parcel.readString());
            }
        }
        channel1.images = images;
        channel1.isPlaying = parcel.readInt() == 1;
        int seasonsSize = parcel.readInt();
        ArrayList<Season> seasons;
        if (seasonsSize < 0)
        {
            seasons = null;
        } else
        {
            seasons = new ArrayList<>(seasonsSize);
            for (int index = 0; index < seasonsSize; index++)
            {
                seasons.add(Season$$Parcelable.read(parcel, identitycollection));
            }
        }
        channel1.seasons = seasons;
        int plansSize = parcel.readInt();
        int[] plans;
        if (plansSize < 0)
        {
            plans = null;
        } else
        {
            // A primitive int array, stored as a count followed by that many ints, with -1 again
            // meaning null.
            plans = new int[plansSize];
            for (int index = 0; index < plansSize; index++)
            {
                plans[index] = parcel.readInt();
            }
        }
        channel1.subscriptiontPlans = plans;
        channel1.ageRating = parcel.readString();
        channel1.isBeingRemoved = parcel.readInt() == 1;
        channel1.playlistName = parcel.readString();
        int relatedContentSize = parcel.readInt();
        // Same rule as the lists above, written with null as the starting value.
        ArrayList<Content> relatedContent = null;
        if (relatedContentSize >= 0)
        {
            relatedContent = new ArrayList<>(relatedContentSize);
            for (int index = 0; index < relatedContentSize; index++)
            {
                relatedContent.add(Content$$Parcelable.read(parcel, identitycollection));
            }
        }
        channel1.relatedContent = relatedContent;
        channel1.insertedAt = (Date)parcel.readSerializable();
        channel1.isContentadded = parcel.readInt() == 1;
        channel1.geoBlocked = parcel.readInt() == 1;
        boolean isTrailer = parcel.readInt() == 1;
        InjectionUtil.setField(Content.class, channel1, "isTrailer", isTrailer);
        channel1.video_id = parcel.readString();
        // Records the finished Channel under the identity key read first, so later references in
        // this parcel with that key resolve to it.
        identitycollection.put(identity, channel1);
        return channel1;
    }

    /**
     * If the collection already has a key for this object, only that key is written, and read
     * takes that as a repeat. Otherwise the object is registered and its new key is written before
     * any field, so a nested reference back to it during the writes below comes out as just its
     * key.
     */
    public static void write(Channel channel1, Parcel parcel, int i, IdentityCollection identitycollection) {
        int j;
        int k;
        j = identitycollection.getKey(channel1);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        parcel.writeInt(identitycollection.put(channel1));
        parcel.writeSerializable(channel1.startTime);
        // A null list is written as size -1 with no elements, and read turns -1 back into null.
        if (channel1.relatedChannels == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.relatedChannels.size());
            for (Content content : channel1.relatedChannels)
            {
                Content$$Parcelable.write(content, parcel, i, identitycollection);
            }
        }
        parcel.writeInt(channel1.isFullObject ? 1 : 0);
        parcel.writeString(channel1.outroStart);
        parcel.writeString(channel1.description);
        parcel.writeString(channel1.myActivityType);
        Video$$Parcelable.write(channel1.video, parcel, i, identitycollection);
        parcel.writeString(channel1.title);
        // Read through InjectionUtil reflection on Content, matching the reflective set in read.
        parcel.writeString(InjectionUtil.getField(String.class, Content.class, channel1, "trailerTitle"));
        ContentInfo$$Parcelable.write(channel1.contentInfo, parcel, i, identitycollection);
        parcel.writeInt(channel1.duration);
        if (channel1.cast == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.cast.size());
            for (Person person : channel1.cast)
            {
                Person$$Parcelable.write(person, parcel, i, identitycollection);
            }
        }
        parcel.writeString(channel1.introStart);
        parcel.writeString(channel1.main_actor);
        parcel.writeString(channel1.main_actress);
        parcel.writeInt(channel1.digitalRighttype);
        parcel.writeString(channel1.sourceScreen);
        parcel.writeString(channel1.introDuration);
        if (channel1.genres == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.genres.size());
            for (Genre genre : channel1.genres)
            {
                Genre$$Parcelable.write(genre, parcel, i, identitycollection);
            }
        }
        parcel.writeInt(channel1.isSelected ? 1 : 0);
        parcel.writeString(channel1.id);
        parcel.writeString(channel1.contentType);
        parcel.writeInt(channel1.isExpanded ? 1 : 0);
        if (channel1.images == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.images.size());
            // Entries come out in the map's iteration order; read rebuilds a HashMap, so that
            // order is not kept.
            for (Map.Entry<String, String> entry : channel1.images.entrySet())
            {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        parcel.writeInt(channel1.isPlaying ? 1 : 0);
        if (channel1.seasons == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.seasons.size());
            for (Season season : channel1.seasons)
            {
                Season$$Parcelable.write(season, parcel, i, identitycollection);
            }
        }
        // Writes the array length and then each plan as an int, while a null array becomes -1.
        if (channel1.subscriptiontPlans == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.subscriptiontPlans.length);
            int[] plans = channel1.subscriptiontPlans;
            int count = plans.length;
            for (int index = 0; index < count; index++)
            {
                int plan = plans[index];
                parcel.writeInt(plan);
            }

        }
        parcel.writeString(channel1.ageRating);
        parcel.writeInt(channel1.isBeingRemoved ? 1 : 0);
        parcel.writeString(channel1.playlistName);
        if (channel1.relatedContent == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(channel1.relatedContent.size());
            for (Content content1 : channel1.relatedContent)
            {
                Content$$Parcelable.write(content1, parcel, i, identitycollection);
            }
        }
        parcel.writeSerializable(channel1.insertedAt);
        parcel.writeInt(channel1.isContentadded ? 1 : 0);
        parcel.writeInt(channel1.geoBlocked ? 1 : 0);
        // Read reflectively like trailerTitle, then written as 1 or 0 to match the int read
        // expects.
        Boolean isTrailer = InjectionUtil.getField(boolean.class, Content.class, channel1, "isTrailer");
        if (isTrailer.booleanValue())
        {
            k = 1;
        } else
        {
            k = 0;
        }
        parcel.writeInt(k);
        // video_id is the last value, and read stops at the same field, so any new field must be
        // added at the same place in both methods.
        parcel.writeString(channel1.video_id);
    }
}
