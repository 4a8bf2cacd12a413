/*
 * Carries a HomeTabs through an Android Parcel by writing an identity key and then title,
 * sliderKey and contentType in a fixed order, and reading them back in that same order. The
 * IdentityCollection maps keys to instances, so an object already written is sent again as just
 * its key and read back as the same instance. writeToParcel and CREATOR each start a new
 * collection for every top-level transfer.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeTabs$$Parcelable
    implements Parcelable, ParcelWrapper<HomeTabs>
{

	public HomeTabs$$Parcelable(HomeTabs homeTabs)
	{
		tabs = homeTabs;
	}

	/**
	 * Reads a key first: a filled key returns the earlier instance, a reserved but still empty key
	 * throws, and an unseen key reserves a slot and builds a new HomeTabs.
	 */
	public static HomeTabs read(Parcel parcel, IdentityCollection identitycollection)
	{
		int i = parcel.readInt();
		if (identitycollection.containsKey(i))
		{
			if (identitycollection.isReserved(i))
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else
				return (HomeTabs)identitycollection.get(i);
		} else
		{
			int j = identitycollection.reserve();
			HomeTabs homeTabs = new HomeTabs();
			identitycollection.put(j, homeTabs);
			// These three reads must stay in the same order and types as the writes in write(),
			// because the Parcel holds no field names.
			homeTabs.title = parcel.readString();
			homeTabs.sliderKey = parcel.readInt();
			homeTabs.contentType = parcel.readString();
			// Storing the finished object under the key that was read lets later references to
			// that key resolve to this instance.
			identitycollection.put(i, homeTabs);
			return homeTabs;
		}
	}

	public static void write(HomeTabs homeTabs, Parcel parcel, int i, IdentityCollection identitycollection)
	{
		// getKey returns -1 for an object not yet written; put then gives it a new key, which is
		// written before the fields and becomes the key read() sees.
		int j = identitycollection.getKey(homeTabs);
		if (j != -1)
		{
			parcel.writeInt(j);
		} else
		{
			parcel.writeInt(identitycollection.put(homeTabs));
			parcel.writeString(homeTabs.title);
			parcel.writeInt(homeTabs.sliderKey);
			parcel.writeString(homeTabs.contentType);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public HomeTabs getParcel()
	{
		return tabs;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// A new collection here means keys are numbered only within this one parcel.
		write(tabs, parcel, i, new IdentityCollection());
	}

	public static final Parcelable.Creator<HomeTabs$$Parcelable> CREATOR = new Parcelable.Creator<HomeTabs$$Parcelable>() {

		@Override
		public HomeTabs$$Parcelable createFromParcel(Parcel parcel)
		{
			return new HomeTabs$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public HomeTabs$$Parcelable[] newArray(int size)
		{
			return new HomeTabs$$Parcelable[size];
		}

	};
	private HomeTabs tabs;

}
