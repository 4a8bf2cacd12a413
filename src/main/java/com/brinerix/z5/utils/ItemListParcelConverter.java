package com.brinerix.z5.utils;

import android.os.Parcel;

import com.brinerix.z5.objects.Content;

import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * Parcels a list of contents item by item through Parcels.wrap, so each item keeps its own type
 * (Movie, Series, Episode, ...).
 */
public class ItemListParcelConverter extends ArrayListParcelConverter<Content> {

    @Override
    public void itemToParcel(Content item, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(item), 0);
    }

    @Override
    public Content itemFromParcel(Parcel parcel) {
        // This class's loader is the app's, which holds the Parceler wrapper classes
        // readParcelable must rebuild.
        return Parcels.unwrap(parcel.readParcelable(ItemListParcelConverter.class.getClassLoader()));
    }
}
