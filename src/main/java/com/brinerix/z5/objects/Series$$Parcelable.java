/*
 * Flattens a Series into an Android Parcel and rebuilds it from one. Parceler's identity tracking
 * means an object reached twice in one pass is written once and read back as one shared instance.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the static
 * write or read. Those methods hand the same collection down to the Season, Video, ContentInfo,
 * Person, Genre and Content codecs for nested objects. The layout is purely positional: read must
 * consume exactly the values write emitted, in the same order, so a field added to one must be
 * added to the other at the same place.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Series so it can travel as a Parcelable, and getParcel hands the wrapped instance back
 * out.
 */
public class Series$$Parcelable
    implements Parcelable, ParcelWrapper<Series>
{

  /**
   * The instance this wrapper writes out, or the one rebuilt by the CREATOR.
   */
  private Series series;
  /**
   * Android finds this static CREATOR by name to rebuild the wrapper; each top-level unparcel gets
   * its own IdentityCollection, so instance sharing holds only within a single parcel.
   */
  public static final Parcelable.Creator<Series$$Parcelable> CREATOR = new Parcelable.Creator<Series$$Parcelable>() {
    @Override
    public Series$$Parcelable createFromParcel(Parcel parcel) {
      return new Series$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Series$$Parcelable[] newArray(int size) {
      return new Series$$Parcelable[size] ;
    }

  };

  public Series$$Parcelable(Series series) {
    this.series = series;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a new identity pass for this top-level write; flags are passed unchanged to every
    // nested codec.
    write(series, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // Reports no special contents such as file descriptors.
    return  0;
  }

  @Override
  public Series getParcel() {
    return series;
  }

  /**
   * Reads one Series from the current parcel position. The leading int is the identity id emitted
   * by write. An id already in identityMap means this series was rebuilt earlier in the same pass,
   * so the stored instance is returned and nothing more is consumed; otherwise the full field
   * block follows.
   */
  public static Series read(Parcel parcel, IdentityCollection identityMap) {
    int parcelId = parcel .readInt();
    if (identityMap .containsKey(parcelId)) {
      // A known id whose slot is still only reserved has no finished instance to hand back, so the
      // read stops with ParcelerRuntimeException instead of continuing.
      if (identityMap .isReserved(parcelId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Series) identityMap .get(parcelId));
    }
    // Registers the empty Series under a reserved slot before any nested read, so nested objects
    // that point back to this series in the same pass can resolve to this instance.
    int reservedId = identityMap .reserve();
    Series series = new Series();
    identityMap .put(reservedId, series);
    // This is the digitalRighttype declared on Series; the Content-declared field of the same
    // name, hidden by it, is read later through a cast, matching the two separate writes.
    series .digitalRighttype = parcel .readInt();
    ArrayList<Season> seasonList;
    int seasonCount = parcel .readInt();
    // write emits -1 for a null list, and any negative count is read back as null; a count of 0
    // gives an empty list, which keeps null and empty distinct.
    if (seasonCount < 0) {
      seasonList = null;
    } else {
      seasonList = new ArrayList<Season>(seasonCount);
      int count = 0;
      while (count < seasonCount) {
        seasonList .add(Season$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    series .seasons = seasonList;
    // If the selected season was also one of the seasons, write emitted only its id here, and the
    // nested read returns the same Season object already placed in the list.
    series .selectedSeason = Season$$Parcelable.read(parcel, identityMap);
    int[] plans;
    // Same -1-for-null rule as the lists; a count of 3, for example, is followed by exactly 3
    // ints.
    int planCount = parcel .readInt();
    if (planCount < 0) {
      plans = null;
    } else {
      plans = new int[planCount];
      int i = 0;
      while (i < planCount) {
        plans[i] = parcel .readInt();
        i += 1;
      }
    }
    series .subscriptiontPlans = plans;
    ArrayList<Season> notDubbedList;
    int notDubbedCount = parcel .readInt();
    if (notDubbedCount < 0) {
      notDubbedList = null;
    } else {
      notDubbedList = new ArrayList<Season>(notDubbedCount);
      int count = 0;
      while (count < notDubbedCount) {
        notDubbedList .add(Season$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    series .notDubbedSeasons = notDubbedList;
    ArrayList<Season> dubbedList;
    int dubbedCount = parcel .readInt();
    if (dubbedCount < 0) {
      dubbedList = null;
    } else {
      dubbedList = new ArrayList<Season>(dubbedCount);
      int count = 0;
      while (count < dubbedCount) {
        dubbedList .add(Season$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    series .dubbedSeasons = dubbedList;
    // Booleans travel as ints; only 1 reads as true, and any other value reads as false.
    series .isFullObject = (parcel .readInt()==1);
    series .outroStart = parcel .readString();
    series .description = parcel .readString();
    series .myActivityType = parcel .readString();
    series .video = Video$$Parcelable.read(parcel, identityMap);
    series .title = parcel .readString();
    // trailerTitle is assigned through Parceler's InjectionUtil reflection helper rather than
    // directly, at the same position where write's getField call emitted it.
    InjectionUtil.setField(Content.class, series, "trailerTitle", parcel .readString());
    series .contentInfo = ContentInfo$$Parcelable.read(parcel, identityMap);
    series .duration = parcel .readInt();
    ArrayList<Person> castList;
    int castCount = parcel .readInt();
    if (castCount < 0) {
      castList = null;
    } else {
      castList = new ArrayList<Person>(castCount);
      int count = 0;
      while (count < castCount) {
        castList .add(Person$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    series .cast = castList;
    series .introStart = parcel .readString();
    series .main_actor = parcel .readString();
    series .main_actress = parcel .readString();
    ((Content) series) .digitalRighttype = parcel .readInt();
    series .sourceScreen = parcel .readString();
    series .introDuration = parcel .readString();
    ArrayList<Genre> genreList;
    int genreCount = parcel .readInt();
    if (genreCount < 0) {
      genreList = null;
    } else {
      genreList = new ArrayList<Genre>(genreCount);
      int count = 0;
      while (count < genreCount) {
        genreList .add(Genre$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    series .genres = genreList;
    series .isSelected = (parcel .readInt()==1);
    series .id = parcel .readString();
    series .contentType = parcel .readString();
    series .isExpanded = (parcel .readInt()==1);
    HashMap<String, String> imageMap;
    int imageCount = parcel .readInt();
    if (imageCount < 0) {
      imageMap = null;
    } else {
      // MapsUtil sizes the HashMap for the incoming entry count up front, so filling it does not
      // trigger rehashing.
      imageMap = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(imageCount));
      int count = 0;
      while (count < imageCount) {
        // Java evaluates put's arguments left to right, so the first readString is the key and the
        // second is the value, matching write's key-then-value order.
        imageMap .put(parcel .readString(), parcel .readString());
        count += 1;
      }
    }
    series .images = imageMap;
    series .isPlaying = (parcel .readInt()==1);
    // Fills the Content-declared seasons list, which the Series field of the same name hides;
    // Seasons already read above come back as the same instances through their ids.
    ArrayList<Season> contentSeasonList;
    int contentSeasonCount = parcel .readInt();
    if (contentSeasonCount < 0) {
      contentSeasonList = null;
    } else {
      contentSeasonList = new ArrayList<Season>(contentSeasonCount);
      int count = 0;
      while (count < contentSeasonCount) {
        contentSeasonList .add(Season$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    ((Content) series) .seasons = contentSeasonList;
    // Fills the Content-declared subscriptiontPlans, separate from the Series array read earlier,
    // using the same count-then-ints layout.
    int[] contentPlans;
    int contentPlanCount = parcel .readInt();
    if (contentPlanCount < 0) {
      contentPlans = null;
    } else {
      contentPlans = new int[contentPlanCount];
      int i = 0;
      while (i < contentPlanCount) {
        contentPlans[i] = parcel .readInt();
        i += 1;
      }
    }
    ((Content) series) .subscriptiontPlans = contentPlans;
    series .ageRating = parcel .readString();
    series .isBeingRemoved = (parcel .readInt()==1);
    series .playlistName = parcel .readString();
    ArrayList<Content> relatedList;
    int relatedCount = parcel .readInt();
    if (relatedCount < 0) {
      relatedList = null;
    } else {
      relatedList = new ArrayList<Content>(relatedCount);
      int count = 0;
      while (count < relatedCount) {
        // Elements are typed Content, so each goes through Content$$Parcelable rather than the
        // Series codec.
        relatedList .add(Content$$Parcelable.read(parcel, identityMap));
        count += 1;
      }
    }
    series .relatedContent = relatedList;
    // writeSerializable carries null as well as a Date, so insertedAt needs no count or flag.
    series .insertedAt = ((Date)parcel .readSerializable());
    series .isContentadded = (parcel .readInt()==1);
    series .geoBlocked = (parcel .readInt()==1);
    InjectionUtil.setField(Content.class, series, "isTrailer", (parcel .readInt()==1));
    series .video_id = parcel .readString();
    // Binds the finished instance to the id read at the start, so later references to that id in
    // this pass return it.
    identityMap .put(parcelId, series);
    return series;
  }

  /**
   * Emits the identity id first. A Series already written in this pass costs only that id;
   * otherwise the id from identityMap.put is followed by every field in the fixed order read
   * expects. For example, a Season present in both seasons and dubbedSeasons is written in full
   * the first time and as a bare id the second.
   */
  public static void write(Series series, Parcel parcel, int flags, IdentityCollection identityMap) {
    int parcelId = identityMap .getKey(series);
    // getKey gives -1 for an object not yet written in this pass.
    if (parcelId != -1) {
      parcel .writeInt(parcelId);
    } else {
      parcel .writeInt(identityMap .put(series));
      parcel .writeInt(series .digitalRighttype);
      // A null list is written as count -1 with no elements, which read turns back into null.
      if (series .seasons == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .seasons.size());
        Iterator<Season> iterator = series .seasons.iterator();
        while (iterator .hasNext()) {
          Season$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      // Written even when null; the Season codec owns how that case is encoded.
      Season$$Parcelable.write(series .selectedSeason, parcel, flags, identityMap);
      if (series .subscriptiontPlans == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .subscriptiontPlans.length);
        int[] plans = series .subscriptiontPlans;
        int length = plans .length;
        int i = 0;
        while (i < length) {
          parcel .writeInt(plans [i]);
          i += 1;
        }
      }
      if (series .notDubbedSeasons == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .notDubbedSeasons.size());
        Iterator<Season> iterator = series .notDubbedSeasons.iterator();
        while (iterator .hasNext()) {
          Season$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      if (series .dubbedSeasons == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .dubbedSeasons.size());
        Iterator<Season> iterator = series .dubbedSeasons.iterator();
        while (iterator .hasNext()) {
          Season$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      parcel .writeInt(series .isFullObject?1 :0);
      parcel .writeString(series .outroStart);
      parcel .writeString(series .description);
      parcel .writeString(series .myActivityType);
      Video$$Parcelable.write(series .video, parcel, flags, identityMap);
      parcel .writeString(series .title);
      parcel .writeString(InjectionUtil.getField(java.lang.String.class, Content.class, series, "trailerTitle"));
      ContentInfo$$Parcelable.write(series .contentInfo, parcel, flags, identityMap);
      parcel .writeInt(series .duration);
      if (series .cast == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .cast.size());
        Iterator<Person> iterator = series .cast.iterator();
        while (iterator .hasNext()) {
          Person$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      parcel .writeString(series .introStart);
      parcel .writeString(series .main_actor);
      parcel .writeString(series .main_actress);
      // Writes the Content-declared digitalRighttype, distinct from the Series one written first;
      // read restores each into its own field in the same order.
      parcel .writeInt(((Content) series) .digitalRighttype);
      parcel .writeString(series .sourceScreen);
      parcel .writeString(series .introDuration);
      if (series .genres == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .genres.size());
        Iterator<Genre> iterator = series .genres.iterator();
        while (iterator .hasNext()) {
          Genre$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      parcel .writeInt(series .isSelected?1 :0);
      parcel .writeString(series .id);
      parcel .writeString(series .contentType);
      parcel .writeInt(series .isExpanded?1 :0);
      // Entries follow the count as key, value string pairs; HashMap order is arbitrary, but read
      // rebuilds by key, so the order does not matter.
      if (series .images == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .images.size());
        Iterator<Entry<String, String>> iterator = series .images.entrySet().iterator();
        while (iterator .hasNext()) {
          Entry<String, String> entry = iterator .next();
          parcel .writeString(entry .getKey());
          parcel .writeString(entry .getValue());
        }
      }
      parcel .writeInt(series .isPlaying?1 :0);
      // Content-declared seasons, written separately from the Series list; shared Season objects
      // collapse to ids here.
      if (((Content) series) .seasons == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(((Content) series) .seasons.size());
        Iterator<Season> iterator = ((Content) series) .seasons.iterator();
        while (iterator .hasNext()) {
          Season$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      if (((Content) series) .subscriptiontPlans == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(((Content) series) .subscriptiontPlans.length);
        int[] contentPlans = ((Content) series) .subscriptiontPlans;
        int length = contentPlans .length;
        int i = 0;
        while (i < length) {
          parcel .writeInt(contentPlans [i]);
          i += 1;
        }
      }
      parcel .writeString(series .ageRating);
      parcel .writeInt(series .isBeingRemoved?1 :0);
      parcel .writeString(series .playlistName);
      if (series .relatedContent == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(series .relatedContent.size());
        Iterator<Content> iterator = series .relatedContent.iterator();
        while (iterator .hasNext()) {
          Content$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
        }
      }
      parcel .writeSerializable(series .insertedAt);
      parcel .writeInt(series .isContentadded?1 :0);
      parcel .writeInt(series .geoBlocked?1 :0);
      // isTrailer is fetched by reflection and encoded as 1 or 0 like the other booleans.
      parcel .writeInt((InjectionUtil.getField(boolean.class, Content.class, series, "isTrailer"))?1 :0);
      parcel .writeString(series .video_id);
    }
  }

}
