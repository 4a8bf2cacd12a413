/*
 * Copies a Movie, including the fields it inherits, into an Android Parcel and rebuilds it.
 * write() and read() must handle the same fields in exactly the same order and with the same
 * types, because a Parcel stores only values. Nested Content, Video, ContentInfo, Person, Genre
 * and Season objects go through their own $$Parcelable classes, which share the same
 * IdentityCollection; an object that appears twice is written in full once and then only as a key.
 * Lists, arrays and maps are written with a count first, and -1 marks null, so null and empty
 * remain distinct. trailerTitle and isTrailer are reached through InjectionUtil reflection on
 * Content instead of direct field access.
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

public class Movie$$Parcelable
    implements Parcelable, ParcelWrapper<Movie>
{

	public Movie$$Parcelable(Movie movieToWrap)
	{
		movie = movieToWrap;
	}

	/**
	 * Reads the identity key first; a filled key returns the earlier Movie, and a reserved but
	 * empty key throws instead of looping.
	 */
	public static Movie read(Parcel parcel, IdentityCollection identitycollection)
	{
		int i = parcel.readInt();
		if (identitycollection.containsKey(i))
		{
			if (identitycollection.isReserved(i))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else
				return (Movie)identitycollection.get(i);
		}
		int j = identitycollection.reserve();
		Movie movie = new Movie();
		// The new Movie goes into its reserved slot before any field is read, so nested reads that
		// point back to this object find an instance.
		identitycollection.put(j, movie);
		// A count of -1 leaves relatedMovies null; 0 gives an empty list, and 3 reads three
		// Content entries in a row.
		int relatedMoviesSize = parcel.readInt();
		Object relatedMovies = null;
		if (relatedMoviesSize >= 0)
		{
			ArrayList relatedMoviesList = new ArrayList(relatedMoviesSize);
			for (int index = 0; index < relatedMoviesSize; index++)
				relatedMoviesList.add(Content$$Parcelable.read(parcel, identitycollection));

			relatedMovies = relatedMoviesList;
		}
		movie.relatedMovies = ((ArrayList) (relatedMovies));
		// Same count-then-values pattern for a primitive int array; -1 gives a null array.
		int plansSize = parcel.readInt();
		int subscriptionPlans[] = null;
		if (plansSize >= 0)
		{
			int plansArray[] = new int[plansSize];
			for (int index = 0; index < plansSize; index++)
				plansArray[index] = parcel.readInt();

			subscriptionPlans = plansArray;
		}
		movie.subscriptionPlans = subscriptionPlans;
		movie.digitalRightType = parcel.readInt();
		// Booleans are stored as ints, and only 1 reads as true; any other value reads as false.
		movie.isFullObject = parcel.readInt() == 1;
		movie.outroStart = parcel.readString();
		movie.description = parcel.readString();
		movie.myActivityType = parcel.readString();
		movie.video = Video$$Parcelable.read(parcel, identitycollection);
		movie.title = parcel.readString();
		// trailerTitle is set by reflection on Content, so renaming that field breaks parceling at
		// run time instead of at compile time.
		InjectionUtil.setField(Content.class, movie, "trailerTitle", parcel.readString());
		// ContentInfo comes from another package's $$Parcelable but shares this identity
		// collection.
		movie.contentInfo = ContentInfo$$Parcelable.read(parcel, identitycollection);
		movie.duration = parcel.readInt();
		int castSize = parcel.readInt();
		Object cast = null;
		if (castSize >= 0)
		{
			ArrayList castList = new ArrayList(castSize);
			for (int index = 0; index < castSize; index++)
				castList.add(Person$$Parcelable.read(parcel, identitycollection));

			cast = castList;
		}
		movie.cast = ((ArrayList) (cast));
		movie.introStart = parcel.readString();
		movie.main_actor = parcel.readString();
		movie.main_actress = parcel.readString();
		// digitalRighttype is a separate field from digitalRightType, read earlier; each has its
		// own slot in the stream.
		movie.digitalRighttype = parcel.readInt();
		movie.sourceScreen = parcel.readString();
		movie.introDuration = parcel.readString();
		int genresSize = parcel.readInt();
		Object genres = null;
		if (genresSize >= 0)
		{
			ArrayList genreList = new ArrayList(genresSize);
			for (int index = 0; index < genresSize; index++)
				genreList.add(Genre$$Parcelable.read(parcel, identitycollection));

			genres = genreList;
		}
		movie.genres = ((ArrayList) (genres));
		movie.isSelected = parcel.readInt() == 1;
		movie.id = parcel.readString();
		movie.contentType = parcel.readString();
		movie.isExpanded = parcel.readInt() == 1;
		int imagesSize = parcel.readInt();
		Object images = null;
		if (imagesSize >= 0)
		{
			// The map is pre-sized from the entry count, and each entry is stored as a key string
			// followed by a value string.
			HashMap hashmap = new HashMap(MapsUtil.initialHashMapCapacity(imagesSize));
			for (int index = 0; index < imagesSize; index++)
				hashmap.put(parcel.readString(), parcel.readString());

			images = hashmap;
		}
		movie.images = ((HashMap) (images));
		movie.isPlaying = parcel.readInt() == 1;
		int seasonsSize = parcel.readInt();
		Object seasons = null;
		if (seasonsSize >= 0)
		{
			ArrayList seasonList = new ArrayList(seasonsSize);
			for (int index = 0; index < seasonsSize; index++)
				seasonList.add(Season$$Parcelable.read(parcel, identitycollection));

			seasons = seasonList;
		}
		movie.seasons = ((ArrayList) (seasons));
		int contentPlansSize = parcel.readInt();
		int contentPlans[] = null;
		if (contentPlansSize >= 0)
		{
			int contentPlansArray[] = new int[contentPlansSize];
			for (int index = 0; index < contentPlansSize; index++)
				contentPlansArray[index] = parcel.readInt();

			contentPlans = contentPlansArray;
		}
		// subscriptiontPlans is a separate array from subscriptionPlans; both are carried and read
		// in their own places.
		movie.subscriptiontPlans = contentPlans;
		movie.ageRating = parcel.readString();
		movie.isBeingRemoved = parcel.readInt() == 1;
		movie.playlistName = parcel.readString();
		int relatedContentSize = parcel.readInt();
		Object relatedContent = null;
		if (relatedContentSize >= 0)
		{
			ArrayList relatedContentList = new ArrayList(relatedContentSize);
			for (int index = 0; index < relatedContentSize; index++)
				relatedContentList.add(Content$$Parcelable.read(parcel, identitycollection));

			relatedContent = relatedContentList;
		}
		movie.relatedContent = ((ArrayList) (relatedContent));
		// insertedAt travels as a Java-serialized object and is cast back to Date.
		movie.insertedAt = (Date)parcel.readSerializable();
		movie.isContentadded = parcel.readInt() == 1;
		movie.geoBlocked = parcel.readInt() == 1;
		boolean flag;
		if (parcel.readInt() == 1)
			flag = true;
		else
			flag = false;
		// isTrailer is set by reflection on Content, the same way as trailerTitle.
		InjectionUtil.setField(Content.class, movie, "isTrailer", flag);
		movie.video_id = parcel.readString();
		// The key read at the start now maps to the finished object, so later references to it
		// resolve here.
		identitycollection.put(i, movie);
		return movie;
	}

	/**
	 * Writes an existing key only when the Movie has already been written; otherwise it writes a
	 * new key and then every field in the order read() expects.
	 */
	public static void write(Movie movie, Parcel parcel, int i, IdentityCollection identitycollection)
	{
		int j = identitycollection.getKey(movie);
		if (j != -1)
		{
			parcel.writeInt(j);
		} else
		{
			// put assigns the next key and returns it; read() receives it as i.
			parcel.writeInt(identitycollection.put(movie));
			// -1 in place of a count marks a null list; read() turns it back into null.
			if (movie.relatedMovies == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.relatedMovies.size());
				Iterator iterator = movie.relatedMovies.iterator();
				while (iterator.hasNext())
				{
					Content content = (Content)iterator.next();
					Content$$Parcelable.write(content, parcel, i, identitycollection);
				}
			}
			if (movie.subscriptionPlans == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.subscriptionPlans.length);
				int plans[] = movie.subscriptionPlans;
				int length = plans.length;
				int index = 0;
				while (index < length) 
				{
					int plan = plans[index];
					parcel.writeInt(plan);
					index++;
				}
			}
			parcel.writeInt(movie.digitalRightType);
			parcel.writeInt(movie.isFullObject ? 1 : 0);
			parcel.writeString(movie.outroStart);
			parcel.writeString(movie.description);
			parcel.writeString(movie.myActivityType);
			// Sharing identitycollection means a Video already written elsewhere in this parcel is
			// sent only as its key.
			Video$$Parcelable.write(movie.video, parcel, i, identitycollection);
			parcel.writeString(movie.title);
			// trailerTitle is read by reflection, matching the reflective set in read().
			parcel.writeString((String)InjectionUtil.getField(String.class, Content.class, movie, "trailerTitle"));
			ContentInfo$$Parcelable.write(movie.contentInfo, parcel, i, identitycollection);
			parcel.writeInt(movie.duration);
			if (movie.cast == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.cast.size());
				Iterator iterator = movie.cast.iterator();
				while (iterator.hasNext())
				{
					Person person = (Person)iterator.next();
					Person$$Parcelable.write(person, parcel, i, identitycollection);
				}
			}
			parcel.writeString(movie.introStart);
			parcel.writeString(movie.main_actor);
			parcel.writeString(movie.main_actress);
			parcel.writeInt(movie.digitalRighttype);
			parcel.writeString(movie.sourceScreen);
			parcel.writeString(movie.introDuration);
			if (movie.genres == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.genres.size());
				Iterator iterator = movie.genres.iterator();
				while (iterator.hasNext())
				{
					Genre genre = (Genre)iterator.next();
					Genre$$Parcelable.write(genre, parcel, i, identitycollection);
				}
			}
			parcel.writeInt(movie.isSelected ? 1 : 0);
			parcel.writeString(movie.id);
			parcel.writeString(movie.contentType);
			parcel.writeInt(movie.isExpanded ? 1 : 0);
			if (movie.images == null)
			{
				parcel.writeInt(-1);
			} else
			{
				// Entries follow the map's iteration order, which does not matter because read()
				// puts each pair into a new HashMap.
				parcel.writeInt(movie.images.size());
				Iterator iterator = movie.images.entrySet().iterator();
				while (iterator.hasNext())
				{
					Map.Entry entry = (Map.Entry)iterator.next();
					parcel.writeString((String)entry.getKey());
					parcel.writeString((String)entry.getValue());
				}
			}
			parcel.writeInt(movie.isPlaying ? 1 : 0);
			if (movie.seasons == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.seasons.size());
				Iterator iterator = movie.seasons.iterator();
				while (iterator.hasNext())
				{
					Season season = (Season)iterator.next();
					Season$$Parcelable.write(season, parcel, i, identitycollection);
				}
			}
			if (movie.subscriptiontPlans == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.subscriptiontPlans.length);
				int plans[] = movie.subscriptiontPlans;
				int length = plans.length;
				int index = 0;
				while (index < length)
				{
					parcel.writeInt(plans[index]);
					index++;
				}
			}
			parcel.writeString(movie.ageRating);
			parcel.writeInt(movie.isBeingRemoved ? 1 : 0);
			parcel.writeString(movie.playlistName);
			if (movie.relatedContent == null)
			{
				parcel.writeInt(-1);
			} else
			{
				parcel.writeInt(movie.relatedContent.size());
				Iterator iterator = movie.relatedContent.iterator();
				while (iterator.hasNext())
				{
					Content content = (Content)iterator.next();
					Content$$Parcelable.write(content, parcel, i, identitycollection);
				}
			}
			parcel.writeSerializable(movie.insertedAt);
			parcel.writeInt(movie.isContentadded ? 1 : 0);
			parcel.writeInt(movie.geoBlocked ? 1 : 0);
			// getField returns a boxed Boolean, which is unboxed and written as 1 or 0.
			parcel.writeInt(((Boolean)InjectionUtil.getField(Boolean.TYPE, Content.class, movie, "isTrailer")).booleanValue() ? 1 : 0);
			parcel.writeString(movie.video_id);
			return;
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public Movie getParcel()
	{
		return movie;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// Each top-level write starts a new collection, so keys begin again for every parcel.
		write(movie, parcel, i, new IdentityCollection());
	}

	public static final Parcelable.Creator<Movie$$Parcelable> CREATOR = new Parcelable.Creator<Movie$$Parcelable>() {

		@Override
		public Movie$$Parcelable createFromParcel(Parcel parcel)
		{
			// Uses a new collection that matches the one writeToParcel used, so the keys line up.
			return new Movie$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Movie$$Parcelable[] newArray(int size)
		{
			return new Movie$$Parcelable[size];
		}

	};
	private Movie movie;

}
