// Stand-in for Realm's RealmObjectProxy (io.realm:realm-android-library), which needs Android's native libraries.
// Realm generates proxy subclasses of the models that implement it; the in-memory Realm stand-in makes none, so no
// object ever is one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
