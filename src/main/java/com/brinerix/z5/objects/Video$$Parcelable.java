/*
 * Wraps a Video so it can cross Android Parcel boundaries. writeToParcel and CREATOR delegate to
 * the static write and read, which encode an identity int and then the fields in a fixed order:
 * duration, subtitles, live flag, id, url. An IdentityCollection tracks the instances already
 * handled within one pass, so an instance met again is written only as its identity number. write
 * and read must keep the same field order, because reordering one side misreads every field after
 * it.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
		implements Parcelable, ParcelWrapper<com.brinerix.z5.objects.Video>
{

	private com.brinerix.z5.objects.Video video;

	/**
	 * createFromParcel starts a fresh IdentityCollection, so identity numbers only mean something
	 * within one read.
	 */
	public static final Parcelable.Creator<com.brinerix.z5.objects.Video$$Parcelable> CREATOR = new Parcelable.Creator<com.brinerix.z5.objects.Video$$Parcelable>()
	{

		public com.brinerix.z5.objects.Video$$Parcelable createFromParcel(Parcel parcel)
		{

			return new com.brinerix.z5.objects.Video$$Parcelable(com.brinerix.z5.objects.Video$$Parcelable.read(parcel,
			                                                                                          new IdentityCollection()));
		}

		public com.brinerix.z5.objects.Video$$Parcelable[] newArray(int size)
		{

			return new com.brinerix.z5.objects.Video$$Parcelable[size];
		}
	};


	public Video$$Parcelable(com.brinerix.z5.objects.Video video)
	{

		this.video = video;
	}


	public void writeToParcel(Parcel parcel, int flags)
	{

		// A fresh IdentityCollection per call means identities never carry over between separate
		// writeToParcel calls.
		com.brinerix.z5.objects.Video$$Parcelable.write(video,
		                                           parcel,
		                                           flags,
		                                           new IdentityCollection());
	}


	public static void write(com.brinerix.z5.objects.Video video,
	                         Parcel parcel,
	                         int flags,
	                         IdentityCollection identityMap)
	{

		// A key of -1 is taken as "not yet written". Any other key means the instance was already
		// written in this pass, so only its number goes out and its fields are skipped.
		int identity = identityMap.getKey(video);
		if(identity != -1)
		{
			parcel.writeInt(identity);
		}
		else
		{
			// put assigns the new identity, which is written before the fields so read can
			// register the instance under the same number.
			parcel.writeInt(identityMap.put(video));
			parcel.writeLong(video.duration);
			parcel.writeString(video.subtitles);
			// The boolean travels as an int: 1 for true, 0 for false. read treats only 1 as true.
			parcel.writeInt(video.isLive ? 1 : 0);
			parcel.writeString(video.id);
			parcel.writeString(video.url);
		}
	}


	public com.brinerix.z5.objects.Video getParcel()
	{

		return video;
	}


	/**
	 * 0 means the parcel holds no special objects such as file descriptors.
	 */
	public int describeContents()
	{

		return 0;
	}


	public static com.brinerix.z5.objects.Video read(Parcel parcel, IdentityCollection identityMap)
	{

		int identity = parcel.readInt();
		// A known identity returns the instance already built, so a reference written twice comes
		// back as the same object.
		if(identityMap.containsKey(identity))
		{
			// A reserved slot means that instance is still being built, which is reported as an
			// instance loop instead of handing back a half-filled object.
			if(identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.brinerix.z5.objects.Video)identityMap.get(identity);
		}
		com.brinerix.z5.objects.Video video;
		// The new instance is stored under a reservation before its fields are read, then stored
		// again under the identity read from the parcel.
		int reservation = identityMap.reserve();
		video = new com.brinerix.z5.objects.Video();
		identityMap.put(reservation, video);
		video.duration = parcel.readLong();
		video.subtitles = parcel.readString();
		video.isLive = parcel.readInt() == 1;
		video.id = parcel.readString();
		video.url = parcel.readString();
		identityMap.put(identity, video);
		return video;
	}

}
