// Stand-in for Realm's RealmObject (io.realm:realm-android-library), which needs Android's native libraries: the
// base class of the models that the in-memory Realm stand-in stores.
package io.realm;

public abstract class RealmObject {
}
