/*
 * Backs the Vidio model with a table row: getters and setters read and write the clips, imageUrl
 * and duration columns through the ProxyState in b, using the column values in a. The static
 * methods work on the "class_Vidio" table: a(SharedRealm) creates it, the two-argument a checks an
 * existing one against the three expected fields, and the rest copy unmanaged objects into a
 * Realm, insert them through native calls, or build detached copies. Each copy, insert or detach
 * path threads one caller-supplied cache map through ClipRealmProxy, so an object met twice maps
 * to one copy or row.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Clip;
import com.talnora.liputan6.android.entity.realm.Vidio;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy$CacheData;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VidioRealmProxy extends Vidio
    implements RealmObjectProxy, VidioRealmProxyInterface {

    /**
     * Field names in column order, wrapped unmodifiable once when the class loads.
     */
    private static final List<String> d;
    private VidioRealmProxy$VidioColumnInfo a;
    private ProxyState<Vidio> b;
    /**
     * Built on the first call to a() and then reused, so every call returns the same list object.
     */
    private RealmList<Clip> c;

    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("clips");
        fieldNames.add("imageUrl");
        fieldNames.add("duration");
        d = Collections.unmodifiableList(fieldNames);
    }

    VidioRealmProxy() {
        this.b.g();
    }

    /**
     * Sets up only once: if b is already set it returns at once, otherwise it takes the column
     * info and four more values from the context fetched from BaseRealm.g and hands them to a new
     * ProxyState.
     */
    @Override
    public final void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
        this.a = (VidioRealmProxy$VidioColumnInfo) context.c();
        this.b = new ProxyState<Vidio>(this);
        this.b.a(context.a());
        this.b.a(context.b());
        this.b.a(context.d());
        this.b.a(context.e());
    }

    /**
     * The list wraps what row b.b() holds in column a.a and is cached in c; b.a().e() still runs
     * on every call, before the cache is checked.
     */
    @Override
    public final RealmList<Clip> a() {
        this.b.a().e();
        if (this.c != null) {
            return this.c;
        }

        this.c = new RealmList<Clip>(Clip.class, this.b.b().n(this.a.a), this.b.a());
        return this.c;

    }

    /**
     * When b.f() is true the call does nothing unless b.c() holds and "clips" is not in b.d();
     * then each non-null element that is not a proxy is swapped for realm.a of it, and the rebuilt
     * list continues through the code below.
     */
    @Override
    public final void a(RealmList<Clip> value) {
        if (this.b.f()) {
            if (!this.b.c() || this.b.d().contains("clips")) {
                return;
            }
            if (value != null && !value.a()) {
                final Realm realm = (Realm) this.b.a();
                final RealmList<Clip> original = value;
                value = new RealmList<Clip>();
                for (Clip clipsItem : original) {
                    if (clipsItem == null || clipsItem instanceof RealmObjectProxy) {
                        value.a(clipsItem);
                    } else {
                        value.a(realm.a(clipsItem));
                    }
                }
            }
        }

        this.b.a().e();
        LinkView links = this.b.b().n(this.a.a);
        // links.a() runs before the null check, so a null value still gets that call and then adds
        // nothing.
        links.a();
        if (value == null) {
            return;
        }

        // Elements are checked as they are added, so when one is rejected the earlier ones have
        // already been passed to links.b.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be a proxy for which RealmObject.a is true, and its state's a()
            // must be the very same instance as this object's, compared by reference.
            if (!(linkedObject instanceof RealmObjectProxy) || !RealmObject.a(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).G_().a() != this.b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)linkedObject).G_().b().c());
        }
    }

    @Override
    public final String ab_() {
        this.b.a().e();
        return this.b.b().k(this.a.b);
    }

    /**
     * With b.f() true it writes only when b.c() holds and returns either way; both paths send a
     * null value through its own call instead of passing null on.
     */
    @Override
    public final void a(String value) {
        if (this.b.f()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                if (value == null) {
                    row.b().b(a.b, row.c());
                } else {
                    row.b().b(a.b, row.c(), value);
                }
            }
            return;
        }

        this.b.a().e();
        if (value == null) {
            this.b.b().c(this.a.b);
            return;
        }
        this.b.b().a(this.a.b, value);
    }

    @Override
    public final long c() {
        this.b.a().e();
        return this.b.b().f(this.a.c);
    }

    /**
     * Same shape as the string setter, with no null case because the value is a primitive long.
     */
    @Override
    public final void a(long value) {
        if (this.b.f()) {
            if (this.b.c()) {
                final Row row = this.b.b();
                row.b().b(a.c, row.c(), value);
            }
            return;
        }

        this.b.a().e();
        this.b.b().a(this.a.c, value);
    }

    /**
     * An existing "class_Vidio" table is returned untouched. Otherwise "class_Clip" is created
     * first when absent, since the clips LIST column needs it as its target; the true and false
     * flags on imageUrl and duration match the validator below, where imageUrl must pass table.a
     * and duration must not.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Vidio")) {
            final Table table = sharedRealm.b("class_Vidio");
            if (!sharedRealm.a("class_Clip")) {
                ClipRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "clips", sharedRealm.b("class_Clip"));
            table.a(RealmFieldType.STRING, "imageUrl", true);
            table.a(RealmFieldType.INTEGER, "duration", false);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_Vidio");
    }

    /**
     * Every mismatch throws RealmMigrationNeededException with sharedRealm.h(). Fewer than 3
     * columns always throws; more than 3 only logs when allowExtraColumns is true, so 4 columns
     * logs "expected 3 but was 4" and goes on, while false throws.
     */
    public static VidioRealmProxy$VidioColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Vidio")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Vidio' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_Vidio");
        final long columnCount = table.c();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Column name to type, so each field is found by name whatever its position.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the field checks because the clips target and nullability tests need its
        // column values.
        final VidioRealmProxy$VidioColumnInfo columnInfo = new VidioRealmProxy$VidioColumnInfo(sharedRealm.h(), table);

        // Any table for which table.f() is true is rejected, naming the column at index table.e().
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }

        // Each field passes three checks in turn: present by name, stored with the expected type,
        // then the target table for clips or the nullability test for the other two.
        if (!columnTypes.containsKey("clips")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'clips'");
        }
        if (columnTypes.get("clips") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Clip' for field 'clips'");
        }
        if (!sharedRealm.a("class_Clip")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Clip' for field 'clips'");
        }
        final Table table_1 = sharedRealm.b("class_Clip");
        if (!table.d(columnInfo.a).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'clips': '" + table.d(columnInfo.a).j() + "' expected - was '" + table_1.j() + "'");
        }

        if (!columnTypes.containsKey("imageUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'imageUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'imageUrl' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'imageUrl' is required. Either set @Required to field 'imageUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'duration' in existing Realm file.");
        }
        if (table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String e() {
        return "class_Vidio";
    }

    /**
     * A proxy whose state's a() has a c unlike realm.c is refused, and one whose a().f() equals
     * realm.f() is returned as is; anything else comes from the cache or is copied by b.
     */
    public static Vidio a(Realm realm, Vidio object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G_().a() != null && proxy.G_().a().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (proxy.G_().a() != null && proxy.G_().a().f().equals(realm.f())) {
                return object;
            }
        }
        BaseRealm.g.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Vidio) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * The new managed object enters the cache before the clips are copied, so any lookup of
     * newObject in the shared cache during those copies finds it.
     */
    private static Vidio b(Realm realm, Vidio newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Vidio) cachedRealmObject;

        } else {
            final Vidio realmObject = realm.a(Vidio.class, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy)realmObject);

            // A null list skips the loop; otherwise each clip comes from the cache or is copied by
            // ClipRealmProxy.a with the same update flag, keeping list order.
            final RealmList<Clip> clipsList = ((VidioRealmProxyInterface) newObject).a();
            if (clipsList != null) {
                final RealmList<Clip> clipsRealmList = ((VidioRealmProxyInterface) realmObject).a();
                for (int i = 0; i < clipsList.size(); i++) {
                    final Clip clipsItem = clipsList.b(i);
                    final Clip cachedmodel = (Clip) cache.get(clipsItem);
                    if (cachedmodel != null) {
                        clipsRealmList.a(cachedmodel);
                    } else {
                        clipsRealmList.a(ClipRealmProxy.a(realm, clipsItem, update, cache));
                    }
                }
            }
            ((VidioRealmProxyInterface) realmObject).a(((VidioRealmProxyInterface) newObject).ab_());
            ((VidioRealmProxyInterface) realmObject).a(((VidioRealmProxyInterface) newObject).c());
            return realmObject;
        }
    }

    /**
     * An object already managed by a Realm whose f() equals realm.f() just returns its current row
     * value. Otherwise one empty row is added and its index cached before the links are written,
     * so the shared cache already maps this object during the clip inserts.
     */
    public static long a(Realm realm, Vidio object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
            return ((RealmObjectProxy) object).G_().b().c();
        }
        final Table table = realm.b(Vidio.class);
        final long tableNativePtr = table.a();
        final VidioRealmProxy$VidioColumnInfo columnInfo = (VidioRealmProxy$VidioColumnInfo) realm.f.a(Vidio.class);
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);

        final RealmList<Clip> clipsList = ((VidioRealmProxyInterface) object).a();
        if (clipsList != null) {
            final long columnOfClipsList = columnInfo.a;
            // Each clip row comes from the cache or is first inserted by ClipRealmProxy.a; the
            // link view opened for the new row is closed after the loop.
            final long clipsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnOfClipsList, rowIndex);
            for (Clip clipsItem : clipsList) {
                Long cacheItemIndexclips = cache.get(clipsItem);
                if (cacheItemIndexclips == null) {
                    cacheItemIndexclips = ClipRealmProxy.a(realm, clipsItem, cache);
                }
                LinkView.nativeAdd(clipsNativeLinkViewPtr, cacheItemIndexclips);
            }
            LinkView.nativeClose(clipsNativeLinkViewPtr);
        }

        final String realmGet$imageUrl = ((VidioRealmProxyInterface) object).ab_();
        // A null imageUrl is not written, leaving the new row's initial value; duration is always
        // written.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$imageUrl, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((VidioRealmProxyInterface) object).c(), false);
        return rowIndex;
    }

    /**
     * Bulk form of the insert above: an object already in the cache passed in, including one
     * placed there earlier in this loop, is skipped, and one managed by the same Realm is only
     * recorded with its row, with no fields written.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.b(Vidio.class);
        final long tableNativePtr = table.a();
        final VidioRealmProxy$VidioColumnInfo columnInfo = (VidioRealmProxy$VidioColumnInfo) realm.f.a(Vidio.class);
        Vidio object;
        while (objects.hasNext()) {
            object = (Vidio) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
                    cache.put(object, ((RealmObjectProxy) object).G_().b().c());
                    continue;
                }
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);

                final RealmList<Clip> clipsList = ((VidioRealmProxyInterface) object).a();
                if (clipsList != null) {
                    final long columnOfClipsList = columnInfo.a;
                    final long clipsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnOfClipsList, rowIndex);
                    for (Clip clipsItem : clipsList) {
                        Long cacheItemIndexclips = cache.get(clipsItem);
                        if (cacheItemIndexclips == null) {
                            cacheItemIndexclips = ClipRealmProxy.a(realm, clipsItem, cache);
                        }
                        LinkView.nativeAdd(clipsNativeLinkViewPtr, cacheItemIndexclips);
                    }
                    LinkView.nativeClose(clipsNativeLinkViewPtr);
                }

                final String realmGet$imageUrl = ((VidioRealmProxyInterface) object).ab_();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.c, rowIndex, ((VidioRealmProxyInterface) object).c(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null object. A cache entry is made from the current
     * depth and the new copy; its a is later compared with and lowered to the current depth, and
     * its b is the copy handed back.
     */
    public static Vidio a(Vidio realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final Vidio unmanagedObject;
        final RealmObjectProxy$CacheData cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Return the cached copy, or refill it when reached at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (Vidio) cachedObject.b;
            }
            unmanagedObject = (Vidio) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new Vidio();
            cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        // At maxDepth clips is set to null instead of copied. With maxDepth 1, a Vidio first
        // reached at depth 1 gets null clips; reaching it again at depth 0 (0 < 1) refills it with
        // clips copied at depth 1.
        if (currentDepth == maxDepth) {
            ((VidioRealmProxyInterface) unmanagedObject).a((RealmList<Clip>) null);
        } else {
            // Each clip is copied by ClipRealmProxy.a one level deeper with the same cache,
            // keeping list order.
            final RealmList<Clip> managedlistValue = ((VidioRealmProxyInterface) realmObject).a();
            final RealmList<Clip> unmanaged_listValue = new RealmList<Clip>();
            ((VidioRealmProxyInterface) unmanagedObject).a(unmanaged_listValue);
            final int nextDepth = currentDepth + 1;
            final int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                final Clip item = ClipRealmProxy.a(managedlistValue.b(i), nextDepth, maxDepth, cache);
                unmanaged_listValue.a(item);
            }
        }
        ((VidioRealmProxyInterface) unmanagedObject).a(((VidioRealmProxyInterface) realmObject).ab_());
        ((VidioRealmProxyInterface) unmanagedObject).a(((VidioRealmProxyInterface) realmObject).c());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.a(this) is false; clips appear only by size, e.g.
     * "Vidio = [{clips:RealmList<Clip>[2]},{imageUrl:null},{duration:30}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Vidio = [");
        stringBuilder.append("{clips:");
        stringBuilder.append("RealmList<Clip>[").append(a().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(ab_() != null ? ab_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState G_() {
        return this.b;
    }

    /**
     * Hashes the three values equals compares: two strings, each 0 when null, and b.b().c() folded
     * to int by xoring its upper 32 bits into the lower, so 5 gives 5; starting at 17, each step
     * multiplies by 31 before adding.
     */
    @Override
    public int hashCode() {
        final String realmName = b.a().f();
        final String tableName = b.b().b().j();
        final long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are this exact class with equal strings from b.a().f() and the table
     * name (null matching null) and the same b.b().c(); field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VidioRealmProxy aVidio = (VidioRealmProxy)o;

        final String path = b.a().f();
        final String otherPath = aVidio.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = b.b().b().j();
        final String otherTableName = aVidio.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aVidio.b.b().c()) return false;

        return true;
    }
}
