/*
 * Moves a Season into and out of an Android Parcel following the conventions of the Parceler
 * library. The wrapper holds one Season, and writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read methods share that map with the Episode, Video,
 * ContentInfo, Person, Genre and Content writers, so an object met a second time is sent as a key
 * rather than again in full. read must consume values in exactly the order that write emits them,
 * so any field added, removed or moved in one method must change the other the same way.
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

public class Season$$Parcelable implements Parcelable, ParcelWrapper<com.brinerix.z5.objects.Season> {

  /**
   * Rebuilds a season from the start of the parcel with a new identity map, so keys from any other
   * read cannot leak into this one.
   */
  public static final Creator<Season$$Parcelable> CREATOR = new Creator<Season$$Parcelable>() {
    @Override
    public Season$$Parcelable createFromParcel(Parcel parcel) {
      return new Season$$Parcelable(Season$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Season$$Parcelable[] newArray(int size) {
      return new Season$$Parcelable[size];
    }
  };
  /**
   * This is the season passed in or rebuilt, kept without a copy, so changes made to it after
   * wrapping show up when it is written.
   */
  private com.brinerix.z5.objects.Season wrappedSeason;

  public Season$$Parcelable(com.brinerix.z5.objects.Season season) {
    wrappedSeason = season;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(wrappedSeason, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the season's identity key and, only the first time the season is met, every one of its
   * fields. A season already in identityMap is written as just its key, so a season reachable
   * twice, including through its own seasons list, is neither duplicated nor looped over without
   * end.
   */
  public static void write(com.brinerix.z5.objects.Season season, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(season);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the season before its fields are written, so nested writers that meet it
      // again emit only this key.
      parcel.writeInt(identityMap.put(season));
      // This first block writes fields declared on Season. Content declares fields with the same
      // names, and those are written again later through a (Content) cast, because they are
      // separate fields and both must survive the round trip.
      parcel.writeInt(season.digitalRighttype);
      parcel.writeString(season.introStart);
      parcel.writeString(season.introDuration);
      // A null array or collection is written as length -1 so that read restores null rather than
      // an empty container; for plans {3, 7} this writes 2, then 3, then 7.
      if (season.subscriptiontPlans == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.subscriptiontPlans.length);
        for (int plan : season.subscriptiontPlans) {
          parcel.writeInt(plan);
        }
      }
      parcel.writeString(season.outroStart);
      // Booleans go out as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(season.isDubbed ? 1 : 0);
      parcel.writeString(season.id);
      parcel.writeInt(season.seasonNumber);
      if (season.episodes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.episodes.size());
        for (com.brinerix.z5.objects.Episode episode : season.episodes) {
          Episode$$Parcelable.write(episode, parcel, flags, identityMap);
        }
      }
      parcel.writeString(season.outroDuration);
      parcel.writeInt(season.isFullObject ? 1 : 0);
      // The cast reaches Content's own outroStart, which Season's field of the same name hides.
      parcel.writeString(((Content)season).outroStart);
      parcel.writeString(season.description);
      parcel.writeString(season.myActivityType);
      Video$$Parcelable.write(season.video, parcel, flags, identityMap);
      parcel.writeString(season.title);
      // trailerTitle is read through reflection rather than by direct field access on Content.
      parcel.writeString((String) InjectionUtil.getField(String.class, Content.class, season, "trailerTitle"));
      com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable.write(season.contentInfo, parcel, flags, identityMap);
      parcel.writeInt(season.duration);
      if (season.cast == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.cast.size());
        for (com.brinerix.z5.objects.Person person : season.cast) {
          Person$$Parcelable.write(person, parcel, flags, identityMap);
        }
      }
      parcel.writeString(((Content)season).introStart);
      parcel.writeString(((Content)season).main_actor);
      parcel.writeString(((Content)season).main_actress);
      parcel.writeInt(((Content)season).digitalRighttype);
      parcel.writeString(season.sourceScreen);
      parcel.writeString(((Content)season).introDuration);
      if (season.genres == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.genres.size());
        for (com.brinerix.z5.objects.Genre genre : season.genres) {
          Genre$$Parcelable.write(genre, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(season.isSelected ? 1 : 0);
      parcel.writeString(((Content)season).id);
      parcel.writeString(season.contentType);
      parcel.writeInt(season.isExpanded ? 1 : 0);
      if (season.images == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.images.size());
        // Each entry becomes a key string followed by a value string, in the map's iteration
        // order; read rebuilds a HashMap, so that order is not kept.
        for (Map.Entry<String, String> entry : season.images.entrySet()) {
          parcel.writeString(entry.getKey());
          parcel.writeString(entry.getValue());
        }
      }
      parcel.writeInt(season.isPlaying ? 1 : 0);
      if (season.seasons == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.seasons.size());
        // Child seasons recurse into this same method with the shared identity map, so a child
        // that points back to an ancestor is written as a key.
        for (com.brinerix.z5.objects.Season childSeason : season.seasons) {
          write(childSeason, parcel, flags, identityMap);
        }
      }
      if (((Content)season).subscriptiontPlans == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((Content)season).subscriptiontPlans.length);
        for (int plan : ((Content)season).subscriptiontPlans) {
          parcel.writeInt(plan);
        }
      }
      parcel.writeString(season.ageRating);
      parcel.writeInt(season.isBeingRemoved ? 1 : 0);
      parcel.writeString(season.playlistName);
      if (season.relatedContent == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(season.relatedContent.size());
        for (com.brinerix.z5.objects.Content it : season.relatedContent) {
          Content$$Parcelable.write(it, parcel, flags, identityMap);
        }
      }
      parcel.writeSerializable(season.insertedAt);
      parcel.writeInt(season.isContentadded ? 1 : 0);
      parcel.writeInt(season.geoBlocked ? 1 : 0);
      // isTrailer is fetched by reflection and cast to boolean before being encoded as 1 or 0.
      parcel.writeInt((boolean) InjectionUtil.getField(boolean.class, Content.class, season, "isTrailer") ? 1 : 0);
      parcel.writeString(season.video_id);
    }
  }

  /**
   * Reads one Season, or returns the one already rebuilt earlier in this parcel when the leading
   * key is known. A key that is known but only reserved means an object was needed before it
   * existed, and the library reports that as an instance loop.
   */
  public static com.brinerix.z5.objects.Season read(Parcel parcel, IdentityCollection identityMap) {
    com.brinerix.z5.objects.Season season;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (com.brinerix.z5.objects.Season) identityMap.get(identity);
      }
    } else {
      // The key is reserved and the new, still empty Season is put under it at once, so nested
      // reads that point back to this season get this same object even before its fields are
      // filled.
      int key = identityMap.reserve();
      season = new com.brinerix.z5.objects.Season();
      identityMap.put(key, season);
      // Each read below mirrors the write at the same position, and the -1 length marker yields
      // null for the arrays, the lists and the map.
      season.digitalRighttype = parcel.readInt();
      season.introStart = parcel.readString();
      season.introDuration = parcel.readString();
      int plansSize = parcel.readInt();
      int[] subscriptiontPlans;
      if (plansSize < 0) {
        subscriptiontPlans = null;
      } else {
        subscriptiontPlans = new int[plansSize];
        for (int i = 0; i < plansSize; i++) {
          subscriptiontPlans[i] = parcel.readInt();
        }
      }
      season.subscriptiontPlans = subscriptiontPlans;
      season.outroStart = parcel.readString();
      season.isDubbed = parcel.readInt() == 1;
      season.id = parcel.readString();
      season.seasonNumber = parcel.readInt();
      int episodesSize = parcel.readInt();
      ArrayList<com.brinerix.z5.objects.Episode> episodes;
      if (episodesSize < 0) {
        episodes = null;
      } else {
        episodes = new ArrayList<com.brinerix.z5.objects.Episode>(episodesSize);
        for (int i = 0; i < episodesSize; i++) {
          episodes.add((com.brinerix.z5.objects.Episode) Episode$$Parcelable.read(parcel, identityMap));
        }
      }
      season.episodes = episodes;
      season.outroDuration = parcel.readString();
      season.isFullObject = parcel.readInt() == 1;
      ((Content)season).outroStart = parcel.readString();
      season.description = parcel.readString();
      season.myActivityType = parcel.readString();
      season.video = Video$$Parcelable.read(parcel, identityMap);
      season.title = parcel.readString();
      // The value just read is handed to reflection to set Content's trailerTitle.
      InjectionUtil.setField(Content.class, season, "trailerTitle", parcel.readString());
      season.contentInfo = com.brinerix.z5.api.oxagile.models.ContentInfo$$Parcelable.read(parcel, identityMap);
      season.duration = parcel.readInt();
      int castSize = parcel.readInt();
      ArrayList<com.brinerix.z5.objects.Person> cast;
      if (castSize < 0) {
        cast = null;
      } else {
        cast = new ArrayList<com.brinerix.z5.objects.Person>(castSize);
        for (int i = 0; i < castSize; i++) {
          cast.add((com.brinerix.z5.objects.Person) Person$$Parcelable.read(parcel, identityMap));
        }
      }
      season.cast = cast;
      ((Content)season).introStart = parcel.readString();
      ((Content)season).main_actor = parcel.readString();
      ((Content)season).main_actress = parcel.readString();
      ((Content)season).digitalRighttype = parcel.readInt();
      season.sourceScreen = parcel.readString();
      ((Content)season).introDuration = parcel.readString();
      int genresSize = parcel.readInt();
      ArrayList<com.brinerix.z5.objects.Genre> genres;
      if (genresSize < 0) {
        genres = null;
      } else {
        genres = new ArrayList<com.brinerix.z5.objects.Genre>(genresSize);
        for (int i = 0; i < genresSize; i++) {
          genres.add((com.brinerix.z5.objects.Genre) Genre$$Parcelable.read(parcel, identityMap));
        }
      }
      season.genres = genres;
      season.isSelected = parcel.readInt() == 1;
      ((Content)season).id = parcel.readString();
      season.contentType = parcel.readString();
      season.isExpanded = parcel.readInt() == 1;
      int imagesSize = parcel.readInt();
      HashMap<String, String> images;
      if (imagesSize < 0) {
        images = null;
      } else {
        // initialHashMapCapacity sizes the map for imagesSize entries so it need not grow while it
        // fills.
        images = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(imagesSize));
        for (int i = 0; i < imagesSize; i++) {
          // The key is read before the value because Java evaluates the two arguments from left to
          // right.
          images.put(parcel.readString(), parcel.readString());
        }
      }
      season.images = images;
      season.isPlaying = parcel.readInt() == 1;
      int seasonsSize = parcel.readInt();
      ArrayList<com.brinerix.z5.objects.Season> seasons;
      if (seasonsSize < 0) {
        seasons = null;
      } else {
        seasons = new ArrayList<com.brinerix.z5.objects.Season>(seasonsSize);
        for (int i = 0; i < seasonsSize; i++) {
          // Nested seasons come back through this same method and the shared identity map.
          seasons.add((com.brinerix.z5.objects.Season) read(parcel, identityMap));
        }
      }
      season.seasons = seasons;
      int contentPlansSize = parcel.readInt();
      int[] subscriptionPlans;
      if (contentPlansSize < 0) {
        subscriptionPlans = null;
      } else {
        subscriptionPlans = new int[contentPlansSize];
        for (int i = 0; i < contentPlansSize; i++) {
          subscriptionPlans[i] = parcel.readInt();
        }
      }
      ((Content)season).subscriptiontPlans = subscriptionPlans;
      season.ageRating = parcel.readString();
      season.isBeingRemoved = parcel.readInt() == 1;
      season.playlistName = parcel.readString();
      int relatedContentSize = parcel.readInt();
      ArrayList<com.brinerix.z5.objects.Content> content;
      if (relatedContentSize < 0) {
        content = null;
      } else {
        content = new ArrayList<com.brinerix.z5.objects.Content>(relatedContentSize);
        for (int i = 0; i < relatedContentSize; i++) {
          content.add((com.brinerix.z5.objects.Content)Content$$Parcelable.read(parcel, identityMap));
        }
      }
      season.relatedContent = content;
      // The cast expects the deserialized object to be a Date or null.
      season.insertedAt = (Date) parcel.readSerializable();
      season.isContentadded = parcel.readInt() == 1;
      season.geoBlocked = parcel.readInt() == 1;
      InjectionUtil.setField(Content.class, season, "isTrailer", parcel.readInt() == 1);
      season.video_id = parcel.readString();
      // The finished season is recorded under the key read from the parcel, so later references to
      // it in the same parcel resolve to this instance.
      identityMap.put(identity, season);
    }
    return season;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public com.brinerix.z5.objects.Season getParcel() {
    return wrappedSeason;
  }
}
