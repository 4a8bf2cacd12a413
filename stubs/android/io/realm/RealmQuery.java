// Stand-in for Realm's RealmQuery (io.realm:realm-android-library), which needs Android's native libraries. It
// reads the objects that the in-memory Realm stand-in stores for one model class.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> table;

    RealmQuery(List<RealmObject> table) {
        this.table = table;
    }

    /**
     * The first stored object (the stored one itself, as a managed object), or null when none is stored.
     */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        for (RealmObject object : table) {
            return (E) object;
        }
        return null;
    }
}
