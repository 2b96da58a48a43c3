// Stand-in for Realm's RealmQuery (not served by any registry): filters the stored objects of one class by field
// values read through reflection, and sorts them by a field.
package io.realm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Every condition must match for an object to be found, and both find methods return a fixed list
 * taken at the call, unlike Realm's RealmResults, which follow later changes to the store.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches());
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order; equal values keep their insertion order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> ascending = (a, b) -> {
            Comparable x = (Comparable) Realm.read(field, a);
            Comparable y = (Comparable) Realm.read(field, b);
            return x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
        };
        List<E> found = matches();
        found.sort(sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending);
        return new RealmResults<>(realm, found);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            boolean match = true;
            for (int i = 0; match && i < fields.size(); i++) {
                match = same(Realm.read(fields.get(i), object), values.get(i));
            }
            if (match) {
                found.add(object);
            }
        }
        return found;
    }

    /** Numbers match by value whatever their type, so a Long condition finds an int field. */
    private static boolean same(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return new BigDecimal(stored.toString()).compareTo(new BigDecimal(wanted.toString())) == 0;
        }
        return Objects.equals(stored, wanted);
    }
}
