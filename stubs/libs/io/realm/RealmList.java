// Stand-in for Realm's RealmList (not served by any registry): an ordered list of linked objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
