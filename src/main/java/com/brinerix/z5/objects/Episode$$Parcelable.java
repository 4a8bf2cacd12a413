/*
 * Flattens an Episode into an Android Parcel and rebuilds it field by field, through a wrapper
 * that Android can pass between components. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write or read. These pass it on to the Video,
 * ContentInfo, Person, Genre, Season and Content wrappers, so an object reached twice in one graph
 * is written once and read back as one instance. Every value sits in a fixed position, so read
 * must consume exactly what write produced, in the same order and with the same types.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Episode$$Parcelable
    implements Parcelable, ParcelWrapper<Episode>
{

    /**
     * The wrapped instance, set once by the constructor and returned unchanged by getParcel,
     * whether it came from application code or from createFromParcel.
     */
    private Episode episode;
    /**
     * Android looks this field up by name to rebuild wrappers; each createFromParcel call gets its
     * own IdentityCollection, so identity keys never carry over between separate parcels.
     */
    public static final android.os.Parcelable.Creator<Episode$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Episode$$Parcelable>()
    {
        @Override
        public Episode$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Episode$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Episode$$Parcelable[] newArray(int size)
        {
            return new Episode$$Parcelable[size];
        }
    };

    public Episode$$Parcelable(Episode episode)
    {
        this.episode = episode;
    }

    /**
     * No flagged special objects such as file descriptors are written, so the content mask is 0.
     */
    public int describeContents()
    {
        return 0;
    }

    public Episode getParcel()
    {
        return episode;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(episode, parcel, i, new IdentityCollection());
    }



    /**
     * Reads one Episode slot. The first int is the identity key that write produced. If that key
     * was already read in this parcel, the cached instance is returned and no fields are read. If
     * its slot is only reserved, the object graph loops in a way this reader cannot resolve, and
     * it throws.
     */
    public static Episode read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        Episode episode;
        ArrayList<Person> castList;
        ArrayList<Genre> genreList;
        HashMap<String, String> imageMap;
        ArrayList<Season> seasonList;
        ArrayList<Content> relatedList;
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Episode)identityCollection.get(identity);
        }
        episode = new Episode();
        // The new instance is registered under a reservation before any field is read, so nested
        // reads that refer back to this episode find an object; at the end it is also stored under
        // its real identity key.
        int reservation = identityCollection.reserve();
        identityCollection.put(reservation, episode);


        episode.episodeType = parcel.readString();
        episode.introStart = parcel.readString();

        // Arrays are encoded as a length followed by that many ints; a length of -1 means null and
        // 0 means an empty array, so plans {3, 7} arrive as 2, 3, 7.
        int subscriptionPlans[] = null;
        int subscriptionPlansLength = parcel.readInt();
        if(subscriptionPlansLength >= 0)
        {
            subscriptionPlans = new int[subscriptionPlansLength];
            for(int subscriptionPlansCounter = 0 ; subscriptionPlansCounter < subscriptionPlansLength; subscriptionPlansCounter++)
            {
                subscriptionPlans[subscriptionPlansCounter] = parcel.readInt();
            }

        }
        episode.subscriptionPlans = subscriptionPlans;


        episode.downloadTitle = parcel.readString();
        episode.length = parcel.readLong();
        episode.outroStart = parcel.readString();
        episode.seasonNumber = parcel.readInt();
        episode.episodeNumber = parcel.readInt();
        episode.seriesId = parcel.readString();
        episode.digitalRightType = parcel.readInt();
        // seriesTitle is private in Episode, so it is assigned through Parceler's InjectionUtil
        // rather than directly.
        org.parceler.InjectionUtil.setField(com.brinerix.z5.objects.Episode.class, episode, "seriesTitle", parcel.readString());
        // Booleans travel as ints, and only 1 reads as true, so any other value becomes false.
        episode.isFullObject = parcel.readInt() == 1;
        // Content declares its own outroStart, hidden by Episode's field
        ((Content) episode).outroStart = parcel.readString();
        episode.description = parcel.readString();
        episode.myActivityType = parcel.readString();
        // Nested objects are read by their own wrappers with the shared identity collection, which
        // can hand back an instance already rebuilt earlier in this parcel.
        episode.video = Video$$Parcelable.read(parcel, identityCollection);
        episode.title = parcel.readString();
        // trailerTitle, and later isTrailer, belong to Content and are set through InjectionUtil
        // instead of plain field access.
        org.parceler.InjectionUtil.setField(com.brinerix.z5.objects.Content.class, episode, "trailerTitle", parcel.readString());
        episode.contentInfo = com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable.read(parcel, identityCollection);
        episode.duration = parcel.readInt();
        // Lists follow the same count-prefix rule as arrays: -1 restores null, 0 an empty list,
        // and n reads n elements in order.
        int personCount = parcel.readInt();
        if(personCount < 0)
        {
            castList = null;
        } else
        {
            castList = new ArrayList(personCount);
            for(int index = 0; index < personCount; index++)
                castList.add(Person$$Parcelable.read(parcel, identityCollection));

        }
        episode.cast = castList;
        // Content declares its own introStart, hidden by Episode's field
        ((Content) episode).introStart = parcel.readString();
        ((Content) episode).main_actor = parcel.readString();
        ((Content) episode).main_actress = parcel.readString();
        episode.digitalRighttype = parcel.readInt();
        episode.sourceScreen = parcel.readString();
        episode.introDuration = parcel.readString();
        int genreCount = parcel.readInt();
        if(genreCount < 0)
        {
            genreList = null;
        } else
        {
            genreList = new ArrayList(genreCount);
            for(int index = 0; index < genreCount; index++)
                genreList.add(Genre$$Parcelable.read(parcel, identityCollection));

        }
        episode.genres = genreList;
        episode.isSelected = parcel.readInt() == 1;
        episode.id = parcel.readString();
        episode.contentType = parcel.readString();
        episode.isExpanded = parcel.readInt() == 1;
        // The map arrives as an entry count followed by key and value string pairs, and the
        // HashMap is sized from that count via MapsUtil.
        int imageCount = parcel.readInt();
        if(imageCount < 0)
        {
            imageMap = null;
        } else
        {
            imageMap = new HashMap(MapsUtil.initialHashMapCapacity(imageCount));
            for(int index = 0; index < imageCount; index++)
            {
                String k = parcel.readString();
                String v = parcel.readString();
                imageMap.put(k, v);
            }

        }
        episode.images = imageMap;
        episode.isPlaying = parcel.readInt() == 1;
        int seasonCount = parcel.readInt();
        if(seasonCount < 0)
        {
            seasonList = null;
        } else
        {
            seasonList = new ArrayList(seasonCount);
            for(int index = 0; index < seasonCount; index++)
                seasonList.add(Season$$Parcelable.read(parcel, identityCollection));

        }
        episode.seasons = seasonList;


        // subscriptiontPlans is a separate field from subscriptionPlans and uses the same
        // length-prefixed int encoding.
        int subscriptiontPlans[] = null;
        int subscriptiontPlansLength = parcel.readInt();
        if(subscriptiontPlansLength >= 0)
        {
            subscriptiontPlans = new int[subscriptiontPlansLength];
            for(int subscriptiontPlansCounter = 0 ; subscriptiontPlansCounter < subscriptiontPlansLength; subscriptiontPlansCounter++)
            {
                subscriptiontPlans[subscriptiontPlansCounter] = parcel.readInt();
            }

        }
        episode.subscriptiontPlans = subscriptiontPlans;




        episode.ageRating = parcel.readString();
        episode.isBeingRemoved = parcel.readInt() == 1;
        episode.playlistName = parcel.readString();
        int contentCount = parcel.readInt();
        if(contentCount < 0)
        {
            relatedList = null;
        } else
        {
            relatedList = new ArrayList(contentCount);
            for(int index = 0; index < contentCount; index++)
                relatedList.add(Content$$Parcelable.read(parcel, identityCollection));

        }
        episode.relatedContent = relatedList;
        // insertedAt goes through Java serialization, matching writeSerializable in write, and the
        // result is cast back to Date.
        episode.insertedAt = (Date)parcel.readSerializable();
        episode.isContentadded = parcel.readInt() == 1;
        episode.geoBlocked = parcel.readInt() == 1;
        org.parceler.InjectionUtil.setField(com.brinerix.z5.objects.Content.class, episode, "isTrailer", Boolean.valueOf(parcel.readInt() == 1));
        episode.video_id = parcel.readString();

        // Recording the finished episode under the key taken from the parcel lets later slots with
        // the same key resolve to this instance.
        identityCollection.put(identity, episode);
        return episode;
    }


    /**
     * Writes one Episode slot. If the collection already holds this instance, only its existing
     * key is written, which keeps shared or repeated references as a single object. Otherwise a
     * new key is written, followed by every field in the order read expects.
     */
    public static void write(Episode episode, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        int key = identityCollection.getKey(episode);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(episode));
            parcel.writeString(episode.episodeType);
            parcel.writeString(episode.introStart);

            // A null array is written as -1 so read can tell it apart from an empty one, which is
            // written as length 0.
            int subscriptionPlansLength = episode.subscriptionPlans==null? -1: episode.subscriptionPlans.length;
            if(subscriptionPlansLength < 0)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(subscriptionPlansLength);
                int plans[] = episode.subscriptionPlans;
                int count = plans.length;
                for(int index = 0; index < count; index++)
                {
                    int subscriptionPlan = plans[index];
                    parcel.writeInt(subscriptionPlan);
                }

            }


            parcel.writeString(episode.downloadTitle);
            parcel.writeLong(episode.length);
            parcel.writeString(episode.outroStart);
            parcel.writeInt(episode.seasonNumber);
            parcel.writeInt(episode.episodeNumber);
            parcel.writeString(episode.seriesId);
            parcel.writeInt(episode.digitalRightType);
            // Read back through InjectionUtil because seriesTitle is private to Episode.
            parcel.writeString((String)org.parceler.InjectionUtil.getField(java.lang.String.class, com.brinerix.z5.objects.Episode.class, episode, "seriesTitle"));
            parcel.writeInt(episode.isFullObject ? 1 : 0);
            // This slot, right after isFullObject, carries the Content copy of outroStart,
            // matching the position read uses.
            parcel.writeString(((Content) episode).outroStart);
            parcel.writeString(episode.description);
            parcel.writeString(episode.myActivityType);
            Video$$Parcelable.write(episode.video, parcel, i, identityCollection);
            parcel.writeString(episode.title);
            parcel.writeString((String)org.parceler.InjectionUtil.getField(java.lang.String.class, com.brinerix.z5.objects.Content.class, episode, "trailerTitle"));
            com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable.write(episode.contentInfo, parcel, i, identityCollection);
            parcel.writeInt(episode.duration);
            // Same count-prefix rule as in read: -1 for a null list, otherwise the size and then
            // each element.
            if(episode.cast == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(episode.cast.size());
                Person person;
                // The element is fetched in the loop body and written in the update clause, so
                // each one is written once after it comes off the iterator; a list [a, b] yields
                // 2, a, b.
                for(Iterator iterator = episode.cast.iterator(); iterator.hasNext(); Person$$Parcelable.write(person, parcel, i, identityCollection))
                    person = (Person)iterator.next();

            }
            parcel.writeString(((Content) episode).introStart);
            parcel.writeString(((Content) episode).main_actor);
            parcel.writeString(((Content) episode).main_actress);
            parcel.writeInt(episode.digitalRighttype);
            parcel.writeString(episode.sourceScreen);
            parcel.writeString(episode.introDuration);
            if(episode.genres == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(episode.genres.size());
                Genre genre;
                for(Iterator genreIterator = episode.genres.iterator(); genreIterator.hasNext(); Genre$$Parcelable.write(genre, parcel, i, identityCollection))
                    genre = (Genre)genreIterator.next();

            }
            parcel.writeInt(episode.isSelected ? 1 : 0);
            parcel.writeString(episode.id);
            parcel.writeString(episode.contentType);
            parcel.writeInt(episode.isExpanded ? 1 : 0);
            if(episode.images == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(episode.images.size());
                String value;
                String imageKey;
                // The entry key is written in the body and its value in the update clause, giving
                // key and value pairs; a map {thumb=x.jpg} becomes 1, thumb, x.jpg.
                for(Iterator imageIterator = episode.images.entrySet().iterator(); imageIterator.hasNext(); parcel.writeString(value))
                {
                    java.util.Map.Entry entry = (java.util.Map.Entry)imageIterator.next();
                    imageKey = (String)entry.getKey();
                    parcel.writeString(imageKey);
                    value = (String)entry.getValue();
                }

            }
            parcel.writeInt(episode.isPlaying ? 1 : 0);
            if(episode.seasons == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(episode.seasons.size());
                Season season;
                for(Iterator seasonIterator = episode.seasons.iterator(); seasonIterator.hasNext(); Season$$Parcelable.write(season, parcel, i, identityCollection))
                    season = (Season)seasonIterator.next();

            }


            if(episode.subscriptiontPlans == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(episode.subscriptiontPlans.length);
                int plans[] = episode.subscriptiontPlans;
                int count = plans.length;
                for(int index = 0; index < count; index++)
                {
                    int subscriptiontPlan = plans[index];
                    parcel.writeInt(subscriptiontPlan);
                }

            }


            parcel.writeString(episode.ageRating);
            parcel.writeInt(episode.isBeingRemoved ? 1 : 0);
            parcel.writeString(episode.playlistName);
            if(episode.relatedContent == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(episode.relatedContent.size());
                Content content;
                for(Iterator contentIterator = episode.relatedContent.iterator(); contentIterator.hasNext(); Content$$Parcelable.write(content, parcel, i, identityCollection))
                    content = (Content)contentIterator.next();

            }
            parcel.writeSerializable(episode.insertedAt);
            parcel.writeInt(episode.isContentadded ? 1 : 0);
            parcel.writeInt(episode.geoBlocked ? 1 : 0);
            // isTrailer comes back from InjectionUtil as a boxed Boolean and is written as 1 or 0.
            parcel.writeInt(((Boolean)org.parceler.InjectionUtil.getField(java.lang.Boolean.TYPE, com.brinerix.z5.objects.Content.class, episode, "isTrailer")).booleanValue() ? 1 : 0);
            parcel.writeString(episode.video_id);
        }
    }

}
