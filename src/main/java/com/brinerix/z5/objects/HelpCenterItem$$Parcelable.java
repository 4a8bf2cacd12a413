/*
 * Flattens a HelpCenterItem and its list of sub-items into an Android Parcel and rebuilds it,
 * wrapping the item so Android can pass it between components. writeToParcel and the CREATOR each
 * start a new IdentityCollection for the top-level call. The static write and read share that
 * collection with HelpCenterSubItem$$Parcelable, so a repeated object is written once. Each slot
 * holds an identity key, then subtitle, id, title, friendlyUrl and a count-prefixed sub-item list,
 * and both directions must keep that order.
 */
package com.brinerix.z5.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HelpCenterItem$$Parcelable
    implements Parcelable, ParcelWrapper<HelpCenterItem>
{

    private HelpCenterItem helpCenterItem;
    public static final android.os.Parcelable.Creator<HelpCenterItem$$Parcelable> CREATOR = new android.os.Parcelable.Creator<HelpCenterItem$$Parcelable>()
    {
        @Override
        public HelpCenterItem$$Parcelable createFromParcel(Parcel parcel)
        {
            return new HelpCenterItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HelpCenterItem$$Parcelable[] newArray(int size)
        {
            return new HelpCenterItem$$Parcelable[size];
        }
    };

    public HelpCenterItem$$Parcelable(HelpCenterItem helpCenterItem)
    {
        this.helpCenterItem = helpCenterItem;
    }

    public int describeContents()
    {
        return 0;
    }

    public HelpCenterItem getParcel()
    {
        return helpCenterItem;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(helpCenterItem, parcel, i, new IdentityCollection());
    }

    /**
     * Returns the cached item when its key was already read in this parcel, and throws if the key
     * is only reserved. Otherwise it registers a new item under a reservation before reading
     * fields, so nested sub-items can refer back to it.
     */
    public static HelpCenterItem read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        HelpCenterItem helpcenteritem;
        ArrayList<HelpCenterSubItem> subItemList;
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (HelpCenterItem)identityCollection.get(identity);
        }
        helpcenteritem = new HelpCenterItem();
        int reservation = identityCollection.reserve();
        identityCollection.put(reservation, helpcenteritem);
        helpcenteritem.subtitle = parcel.readString();
        helpcenteritem.id = parcel.readString();
        helpcenteritem.title = parcel.readString();
        helpcenteritem.friendlyUrl = parcel.readString();
        // A count of -1 restores a null list and 0 an empty one; a count of 2 is followed by two
        // sub-item slots.
        int helpCenterSubItemsCount = parcel.readInt();
        if(helpCenterSubItemsCount < 0)
        {
            subItemList = null;
        } else
        {
            subItemList = new ArrayList(helpCenterSubItemsCount);
            for(int index = 0; index < helpCenterSubItemsCount; index++)
                subItemList.add(HelpCenterSubItem$$Parcelable.read(parcel, identityCollection));

        }
        helpcenteritem.items = subItemList;

        // Storing the item under the key from the parcel lets any later slot carrying the same key
        // return this instance.
        identityCollection.put(identity, helpcenteritem);
        return helpcenteritem;
    }

    /**
     * Writes just the known key for an item already in the collection; otherwise it writes a new
     * key and the fields in the order read consumes them.
     */
    public static void write(HelpCenterItem helpcenteritem, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        int key = identityCollection.getKey(helpcenteritem);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(helpcenteritem));
            parcel.writeString(helpcenteritem.subtitle);
            parcel.writeString(helpcenteritem.id);
            parcel.writeString(helpcenteritem.title);
            parcel.writeString(helpcenteritem.friendlyUrl);
            if(helpcenteritem.items == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(helpcenteritem.items.size());
                HelpCenterSubItem helpcentersubitem;
                // Each sub-item is fetched in the body and written in the update clause, once per
                // element.
                for(Iterator iterator = helpcenteritem.items.iterator(); iterator.hasNext(); HelpCenterSubItem$$Parcelable.write(helpcentersubitem, parcel, i, identityCollection))
                    helpcentersubitem = (HelpCenterSubItem)iterator.next();

            }
        }
    }

}
