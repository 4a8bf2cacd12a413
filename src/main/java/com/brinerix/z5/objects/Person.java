package com.brinerix.z5.objects;

import org.parceler.Parcel;

/**
 * Parcelable cast member of a content item, parsed from a plain string of the "cast" array.
 */
@Parcel
public class Person {

    /**
     * This is protected, not private, so Person$$Parcelable in this package can set it directly.
     */
    protected String name;

    public Person() {

    }

    public Person(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
