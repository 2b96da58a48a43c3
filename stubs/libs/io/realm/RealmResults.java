// Stand-in for Realm's RealmResults (not served by any registry): the objects a query found, which can be deleted from
// the store together.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Needs a transaction; returns false when there was nothing to delete. */
    public boolean deleteAllFromRealm() {
        realm.remove(objects);
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
