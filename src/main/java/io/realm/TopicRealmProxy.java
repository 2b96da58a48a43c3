/*
 * Binds a Topic entity to a row of the "class_Topic" table. b() attaches a ProxyState and a
 * column-info object taken from the context that BaseRealm.g.get() returns; after that, the
 * getters read and the setters write the row's columns by the indices in that column info. Static
 * helpers build the table schema, check an existing schema against the six expected fields, copy
 * plain objects into a Realm, insert rows through native table calls and produce detached copies.
 * The copy, insert and detach routines share a caller-supplied map from source objects to their
 * copies or row indices. That map is filled as objects are written and is consulted for linked
 * attribute objects.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Topic;
import com.talnora.liputan6.android.entity.realm.TopicAttribute;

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

public class TopicRealmProxy extends Topic implements TopicRealmProxyInterface, RealmObjectProxy {

    /**
     * Column indices for this row's table, cast from the context's c() in b(); every accessor
     * finds its column through it.
     */
    private TopicRealmProxy$TopicColumnInfo a;
    /**
     * Proxy state. It stays null until b() runs, and every accessor dereferences it, so b() must
     * be called before any getter or setter.
     */
    private ProxyState<Topic> b;
    /**
     * Attributes list built lazily by f(). Once it is set, later f() calls return this same
     * instance.
     */
    private RealmList<TopicAttribute> c;
    /**
     * The six field names, in the same order in which a(SharedRealm) adds the columns.
     */
    private static final List<String> d;

    static {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("title");
        arrayList.add("type");
        arrayList.add("image");
        arrayList.add("shortDesc");
        arrayList.add("content");
        arrayList.add("attributes");
        d = Collections.unmodifiableList(arrayList);
    }

    TopicRealmProxy() {
        b.g();
    }

    /**
     * Attaches this proxy to its data once. Only while b is still null does it read the current
     * context from BaseRealm.g.get(), take the column info from that context and copy four of the
     * context's values into a new ProxyState; later calls change nothing.
     */
    @Override
    public final void b() {
        if (b == null) {
            BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext)BaseRealm.g.get();
            a = ((TopicRealmProxy$TopicColumnInfo)context.c());
            b = new ProxyState<>(this);
            b.a(context.a());
            b.a(context.b());
            b.a(context.d());
            b.a(context.e());
        }
    }

    /**
     * Reads the title column, index a.a, which the column-info constructor stored for "title".
     * Like every accessor, it calls b.a().e() before touching the row.
     */
    @Override
    public final String a() {
        b.a().e();
        return b.b().k(a.a);
    }

    /**
     * Writes title by one of two paths. When b.f() is true, the write happens only if b.c() is
     * also true, and it goes through the row's table with the row index; a null string picks the
     * two-argument table call and a non-null one the three-argument call. Otherwise, after
     * b.a().e(), the row gets c(column) for null or a(column, str) for a value.
     */
    @Override
    public final void a(String str) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                if (str == null) {
                    row.b().b(a.a, row.c());

                    return;
                }
                row.b().b(a.a, row.c(), str);

                return;
            }
            return;
        }
        b.a().e();
        if (str == null) {
            b.b().c(a.a);

            return;
        }
        b.b().a(a.a, str);
    }

    /**
     * Getter and setter for type, column a.b. They follow the same read and two-path write as
     * title.
     */
    @Override
    public final String Y_() {
        b.a().e();
        return this.b.b().k(this.a.b);
    }

    @Override
    public final void b(String str) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                if (str == null) {
                    row.b().b(a.b, row.c());

                    return;
                }
                row.b().b(a.b, row.c(), str);

                return;
            }
            return;
        }
        b.a().e();
        if (str == null) {
            b.b().c(a.b);

            return;
        }
        b.b().a(a.b, str);
    }

    /**
     * Getter and setter for image, column a.c. They follow the same pattern as title.
     */
    @Override
    public final String c() {
        b.a().e();
        return b.b().k(a.c);
    }

    @Override
    public final void c(String str) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                if (str == null) {
                    row.b().b(a.c, row.c());

                    return;
                }
                row.b().b(a.c, row.c(), str);

                return;
            }
            return;
        }
        b.a().e();
        if (str == null) {
            b.b().c(a.c);

            return;
        }
        b.b().a(a.c, str);
    }

    /**
     * Getter and setter for shortDesc, column a.d. They follow the same pattern as title.
     */
    @Override
    public final String d() {
        b.a().e();
        return b.b().k(a.d);
    }

    @Override
    public final void d(String str) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                if (str == null) {
                    row.b().b(a.d, row.c());

                    return;
                }
                row.b().b(a.d, row.c(), str);

                return;
            }
            return;
        }
        b.a().e();
        if (str == null) {
            b.b().c(a.d);

            return;
        }
        b.b().a(a.d, str);
    }

    /**
     * Getter and setter for content, column a.e. They follow the same pattern as title.
     */
    @Override
    public final String e() {
        b.a().e();
        return b.b().k(a.e);
    }

    @Override
    public final void e(String str) {
        if (b.f()) {
            if (b.c()) {
                Row row = b.b();
                if (str == null) {
                    row.b().b(a.e, row.c());

                    return;
                }
                row.b().b(a.e, row.c(), str);

                return;
            }
            return;
        }
        b.a().e();
        if (str == null) {
            b.b().c(a.e);

            return;
        }
        b.b().a(a.e, str);
    }

    /**
     * Returns the attributes list. The first call builds a RealmList of TopicAttribute over the
     * link view of column a.f and caches it in c. b.a().e() still runs on every call, even when
     * the cached list is returned.
     */
    @Override
    public final RealmList<TopicAttribute> f() {
        b.a().e();
        if (this.c != null) {
            return this.c;
        }

        Class cls = TopicAttribute.class;
        LinkView view = b.b().n(a.f);
        this.c = new RealmList(cls, view, b.a());

        return this.c;

    }

    /**
     * Replaces the attribute links. When b.f() is true, it returns at once unless b.c() is true
     * and b.d() does not contain "attributes". In that case a non-null list whose a() is false is
     * rebuilt: null and proxy elements are kept as they are, and every other element is replaced
     * by realm.a(element).
     */
    @Override
    public final void a(RealmList<TopicAttribute> realmList) {
        if (b.f()) {
            if (!b.c() || b.d().contains("attributes")) { return;}
            if (realmList != null && !realmList.a()) {
                Realm realm = (Realm)b.a();
                RealmList realmList1 = new RealmList();
                Iterator<TopicAttribute> iterator = realmList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        TopicAttribute attribute = iterator.next();
                        if (attribute == null || (attribute instanceof RealmObjectProxy)) {
                            realmList1.a(attribute);
                            continue;
                        }
                        realmList1.a(realm.a(attribute));
                        continue;
                    }

                    realmList = realmList1;

                    break;

                }
            }
        }

        // Common path: after b.a().e(), the link view of column a.f is fetched and a() is called
        // on it before any element is added. A null list stops right after that call.
        b.a().e();
        LinkView linkView = b.b().n(this.a.f);
        linkView.a();
        if (realmList == null) {
            return;
        }
        // Each element must be a RealmObjectProxy that passes RealmObject.a and whose proxy state
        // returns the very same b.a() object as this one (compared by identity, not equals); it is
        // then linked by its row index. Anything else, including a null element, throws
        // IllegalArgumentException, and elements linked before the failure are not removed here.
        Iterator<TopicAttribute> ni = realmList.iterator();
        while (ni.hasNext()) {
            RealmModel linkedObject = (RealmModel)ni.next();
            if ((linkedObject instanceof RealmObjectProxy) && RealmObject.a(linkedObject)) {
                if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                } else {
                    linkView.b(((RealmObjectProxy)linkedObject).G_().b().c());
                }
            } else {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
        }
    }

    /**
     * Returns the Topic table, creating it first when sharedRealm.a("class_Topic") is false. A new
     * table gets five STRING columns, each with a true flag, in the order title, type, image,
     * shortDesc, content, followed by the LIST column attributes.
     */
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_Topic")) {
            Table table = sharedRealm.b("class_Topic");
            table.a(RealmFieldType.STRING, "title", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "image", true);
            table.a(RealmFieldType.STRING, "shortDesc", true);
            table.a(RealmFieldType.STRING, "content", true);

            // The TopicAttribute table is needed before the attributes LIST column is added,
            // because that column is given the target table.
            // TopicAttributeRealmProxy.a(sharedRealm) is called when the table is missing, and the
            // table is then fetched by name.
            if (!sharedRealm.a("class_TopicAttribute")) {
                TopicAttributeRealmProxy.a(sharedRealm);
            }

            table.a(RealmFieldType.LIST, "attributes", sharedRealm.b("class_TopicAttribute"));

            table.b("");
            return table;
        }
        return sharedRealm.b("class_Topic");
    }

    /**
     * Checks an existing Topic table against the six fields this proxy expects and returns its
     * column info. At the first mismatch it throws RealmMigrationNeededException carrying
     * sharedRealm.h(). For the column count, 5 columns throw, 6 pass, and 7 throw when
     * allowExtraColumns is false but are only logged when it is true.
     */
    public static TopicRealmProxy$TopicColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        Table table;
        if (sharedRealm.a("class_Topic")) {
            table = sharedRealm.b("class_Topic");
            long columnCount = table.c();
            if (columnCount != 6L) {
                if (columnCount < 6L) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 6 but was " + columnCount);
                }
                if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 6 but was " + columnCount);
                }
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            }

            // Maps each existing column name to its type by walking indices 0 to columnCount - 1.
            // The field checks below use this map, not the column info, to detect missing names
            // and wrong types.
            Map hashMap = new HashMap();
            for (long i = 0; i < columnCount; i++) {
                hashMap.put(table.b(i), table.c(i));
            }

            // The column info is built before any name is checked. Its indices feed the
            // table.a(...) checks that run after each type check.
            TopicRealmProxy$TopicColumnInfo columnInfo = new TopicRealmProxy$TopicColumnInfo(sharedRealm.h(), table);
            // A table for which table.f() is true is rejected at once, and the message names the
            // column at index table.e().
            if (!table.f()) {
                // Each string field is checked in three steps, stopping at the first failure: the
                // name must exist, its type must be STRING, and table.a must return true for its
                // column index.
                if (!hashMap.containsKey("title")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("title") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
                } else if (!table.a(columnInfo.a)) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
                }

                if (!hashMap.containsKey("type")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("type") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'type' in existing Realm file.");
                } else if (!table.a(columnInfo.b)) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
                }

                if (!hashMap.containsKey("image")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("image") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'image' in existing Realm file.");
                } else if (!table.a(columnInfo.c)) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'image' is required. Either set @Required to field 'image' or migrate using RealmObjectSchema.setNullable().");
                }

                if (!hashMap.containsKey("shortDesc")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'shortDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("shortDesc") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'shortDesc' in existing Realm file.");
                } else if (!table.a(columnInfo.d)) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'shortDesc' is required. Either set @Required to field 'shortDesc' or migrate using RealmObjectSchema.setNullable().");
                }

                if (!hashMap.containsKey("content")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("content") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'content' in existing Realm file.");
                } else if (!table.a(columnInfo.e)) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
                }

                // The attributes field must be a LIST, the TopicAttribute table must exist, and
                // the link target of column f must match that table by a(...). Only when all of
                // this holds is the column info returned.
                if (!hashMap.containsKey("attributes")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'attributes'");
                } else if (hashMap.get("attributes") != RealmFieldType.LIST) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'TopicAttribute' for field 'attributes'");
                } else if (!sharedRealm.a("class_TopicAttribute")) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_TopicAttribute' for field 'attributes'");
                } else {
                    Table attributeTable = sharedRealm.b("class_TopicAttribute");
                    if (!table.d(columnInfo.f).a(attributeTable)) {
                        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'attributes': '" + table.d(columnInfo.f).j() + "' expected - was '" + attributeTable.j() + "'");
                    } else {
                        return columnInfo;
                    }
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Topic' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Table name, the same string that a(SharedRealm) creates and looks up.
     */
    public static String g() {
        return "class_Topic";
    }

    /**
     * Returns a managed Topic equivalent to topic in realm. A proxy whose realm's c differs (by
     * !=) from realm.c is rejected. A proxy whose realm has an f() equal to realm.f() is returned
     * unchanged. Otherwise a copy already in map is reused, and b(...) is called only when none
     * exists.
     */
    public static Topic a(Realm realm, Topic topic, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((topic instanceof RealmObjectProxy)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)topic;
            if (realmObjectProxy.G_().a() != null) {
                if (realmObjectProxy.G_().a().c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }

        Topic topic2;
        if ((topic instanceof RealmObjectProxy) && (((RealmObjectProxy)topic).G_().a() != null) && (((RealmObjectProxy)topic).G_().a().f().equals(realm.f()))) {
            topic2 = topic;
        } else {
            BaseRealm.g.get();
            RealmObjectProxy realmObjectProxy2 = map.get(topic);
            if (realmObjectProxy2 != null) {
                topic2 = (Topic)realmObjectProxy2;
            } else {
                topic2 = b(realm, topic, update, map);
            }
        }
        return topic2;
    }

    /**
     * Copies an object not yet managed here. map is checked once more. Then a new managed Topic is
     * created through realm.a(Topic.class, empty list) and put in map before any field is copied,
     * so a lookup of topic in the same map during the attribute copies below returns this copy.
     */
    private static Topic b(Realm realm, Topic topic, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(topic);
        if (realmObjectProxy != null) {
            return (Topic)realmObjectProxy;
        }
        Topic topic2 = (Topic)realm.a(Topic.class, Collections.<String>emptyList());
        map.put(topic, (RealmObjectProxy) topic2);
        ((TopicRealmProxyInterface) topic2).a(((TopicRealmProxyInterface) topic).a());
        ((TopicRealmProxyInterface) topic2).b(((TopicRealmProxyInterface) topic).Y_());
        ((TopicRealmProxyInterface) topic2).c(((TopicRealmProxyInterface) topic).c());
        ((TopicRealmProxyInterface) topic2).d(((TopicRealmProxyInterface) topic).d());
        ((TopicRealmProxyInterface) topic2).e(((TopicRealmProxyInterface) topic).e());

        // A null source list leaves the new object's list as it is. Otherwise each element is
        // appended in order, either as its copy already in map or as the result of
        // TopicAttributeRealmProxy.a(realm, element, map).
        RealmList<TopicAttribute> attributes = ((TopicRealmProxyInterface) topic).f();
        if (attributes != null) {
            RealmList<TopicAttribute> attributes2 = ((TopicRealmProxyInterface) topic2).f();
            for (int i = 0; i < attributes.size(); i++) {
                TopicAttribute topicAttribute = (TopicAttribute) map.get(attributes.b(i));
                if (topicAttribute != null) {
                    attributes2.a(topicAttribute);
                } else {
                    attributes2.a(TopicAttributeRealmProxy.a(realm, attributes.b(i), map));
                }
            }
        }
        return topic2;
    }

    /**
     * Writes topic as a new row through native table calls and returns its row index. If topic is
     * a proxy whose realm has an f() equal to realm.f(), no row is written and its existing row
     * index is returned. topic's own map entry is not consulted here, so each call with a plain
     * object adds a row.
     */
    public static long a(Realm realm, Topic topic, Map<RealmModel, Long> map) {
        long nativeAddEmptyRow;
        if (!(topic instanceof RealmObjectProxy) || ((RealmObjectProxy) topic).G_().a() == null || !((RealmObjectProxy) topic).G_().a().f().equals(realm.f())) {
            Table table = realm.b(Topic.class);
            long tablePointer = table.a();
            TopicRealmProxy$TopicColumnInfo topicRealmProxy$TopicColumnInfo = (TopicRealmProxy$TopicColumnInfo) realm.f.a(Topic.class);
            nativeAddEmptyRow = Table.nativeAddEmptyRow(tablePointer, 1L);
            // The row index is recorded in map before the attribute loop below, which passes the
            // same map on to TopicAttributeRealmProxy.b.
            map.put(topic, Long.valueOf(nativeAddEmptyRow));
            String title = ((TopicRealmProxyInterface) topic).a();
            // Null strings are skipped, so those columns keep whatever the fresh empty row holds.
            if (title != null) {
                Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.a, nativeAddEmptyRow, title, false);
            }
            String type = ((TopicRealmProxyInterface) topic).Y_();
            if (type != null) {
                Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.b, nativeAddEmptyRow, type, false);
            }
            String image = ((TopicRealmProxyInterface) topic).c();
            if (image != null) {
                Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.c, nativeAddEmptyRow, image, false);
            }
            String shortDesc = ((TopicRealmProxyInterface) topic).d();
            if (shortDesc != null) {
                Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.d, nativeAddEmptyRow, shortDesc, false);
            }
            String content = ((TopicRealmProxyInterface) topic).e();
            if (content != null) {
                Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.e, nativeAddEmptyRow, content, false);
            }
            // A null list writes no links. For each attribute, a row index already in map is
            // reused; otherwise the attribute is first inserted by TopicAttributeRealmProxy.b and
            // the returned index is linked. The link view is closed once, after the loop.
            RealmList<TopicAttribute> attributes = ((TopicRealmProxyInterface) topic).f();
            if (attributes != null) {
                long nativeGetLinkView = Table.nativeGetLinkView(tablePointer, topicRealmProxy$TopicColumnInfo.f, nativeAddEmptyRow);
                Iterator<TopicAttribute> it = attributes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    TopicAttribute next = it.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(TopicAttributeRealmProxy.b(realm, next, map));
                    }
                    LinkView.nativeAdd(nativeGetLinkView, l.longValue());
                }
                LinkView.nativeClose(nativeGetLinkView);
            }
        } else {
            nativeAddEmptyRow = ((RealmObjectProxy) topic).G_().b().c();
        }
        return nativeAddEmptyRow;
    }

    /**
     * Bulk form of the insert above; it fetches the table, its pointer and the column info once
     * for the whole iterator. Every element must be a Topic, or the cast throws
     * ClassCastException. Objects already in map are skipped, so a duplicate in the iterator
     * yields one row. Managed objects of a realm with an equal f() have their existing row index
     * recorded instead of a new row.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.b(Topic.class);
        long tablePointer = table.a();
        TopicRealmProxy$TopicColumnInfo topicRealmProxy$TopicColumnInfo = (TopicRealmProxy$TopicColumnInfo) realm.f.a(Topic.class);
        while (it.hasNext()) {
            Topic topic = (Topic) it.next();
            if (!map.containsKey(topic)) {
                if (!(topic instanceof RealmObjectProxy) || ((RealmObjectProxy) topic).G_().a() == null || !((RealmObjectProxy) topic).G_().a().f().equals(realm.f())) {
                    long nativeAddEmptyRow = Table.nativeAddEmptyRow(tablePointer, 1L);
                    map.put(topic, Long.valueOf(nativeAddEmptyRow));
                    String title = ((TopicRealmProxyInterface) topic).a();
                    if (title != null) {
                        Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.a, nativeAddEmptyRow, title, false);
                    }
                    String type = ((TopicRealmProxyInterface) topic).Y_();
                    if (type != null) {
                        Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.b, nativeAddEmptyRow, type, false);
                    }
                    String image = ((TopicRealmProxyInterface) topic).c();
                    if (image != null) {
                        Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.c, nativeAddEmptyRow, image, false);
                    }
                    String shortDesc = ((TopicRealmProxyInterface) topic).d();
                    if (shortDesc != null) {
                        Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.d, nativeAddEmptyRow, shortDesc, false);
                    }
                    String content = ((TopicRealmProxyInterface) topic).e();
                    if (content != null) {
                        Table.nativeSetString(tablePointer, topicRealmProxy$TopicColumnInfo.e, nativeAddEmptyRow, content, false);
                    }
                    RealmList<TopicAttribute> attributes = ((TopicRealmProxyInterface) topic).f();
                    if (attributes != null) {
                        long nativeGetLinkView = Table.nativeGetLinkView(tablePointer, topicRealmProxy$TopicColumnInfo.f, nativeAddEmptyRow);
                        Iterator<TopicAttribute> it2 = attributes.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            TopicAttribute next = it2.next();
                            Long l = map.get(next);
                            if (l == null) {
                                l = Long.valueOf(TopicAttributeRealmProxy.b(realm, next, map));
                            }
                            LinkView.nativeAdd(nativeGetLinkView, l.longValue());
                        }
                        LinkView.nativeClose(nativeGetLinkView);
                    }
                } else {
                    map.put(topic, Long.valueOf(((RealmObjectProxy) topic).G_().b().c()));
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of topic, with i as the remaining depth; a negative i or a null
     * topic yields null. map caches copies together with a stored int. An entry whose value is 0
     * or less is returned untouched, while one above 0 has its copy refilled and its value reset
     * to 0. New copies are cached with 0 before their fields are filled.
     */
    public static Topic a(Topic topic, int i, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> map) {
        Topic topic2;
        if (i < 0 || topic == null) {
            topic2 = null;
        } else {
            RealmObjectProxy$CacheData<RealmModel> cacheData = map.get(topic);
            if (cacheData != null) {
                if (cacheData.a <= 0) {
                    return (Topic)cacheData.b;
                }
                topic2 = (Topic)cacheData.b;
                cacheData.a = 0;
            } else {
                topic2 = new Topic();
                map.put(topic, new RealmObjectProxy$CacheData<RealmModel>(0, topic2));
            }

            ((TopicRealmProxyInterface) topic2).a(((TopicRealmProxyInterface) topic).a());
            ((TopicRealmProxyInterface) topic2).b(((TopicRealmProxyInterface) topic).Y_());
            ((TopicRealmProxyInterface) topic2).c(((TopicRealmProxyInterface) topic).c());
            ((TopicRealmProxyInterface) topic2).d(((TopicRealmProxyInterface) topic).d());
            ((TopicRealmProxyInterface) topic2).e(((TopicRealmProxyInterface) topic).e());

            // At i == 0, the copy's attributes are set to null. Otherwise a new list is attached
            // to the copy first, and each attribute is then copied through
            // TopicAttributeRealmProxy.a(element, 1, i, map) and appended.
            if (i == 0) {
                ((TopicRealmProxyInterface) topic2).a((RealmList) null);
            } else {
                RealmList<TopicAttribute> attributes = ((TopicRealmProxyInterface) topic).f();
                RealmList<TopicAttribute> realmList = new RealmList();
                ((TopicRealmProxyInterface) topic2).a(realmList);
                int size = attributes.size();
                for (int i2 = 0; i2 < size; i2++) {
                    realmList.a(TopicAttributeRealmProxy.a(attributes.b(i2), 1, i, map));
                }
            }

        }
        return topic2;
    }

    /**
     * Returns "Invalid object" when RealmObject.a(this) is false. Otherwise each field becomes a
     * {name:value} group, null strings print as "null", and the list prints only its size. For
     * example, title "Hi", the other strings null and two attributes give Topic =
     * [{title:Hi},{type:null},{image:null},{shortDesc:null},{content:null},{attributes:RealmList<TopicAttribute>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Topic = [");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(Y_() != null ? Y_() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image");
        stringBuilder.append(":");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shortDesc");
        stringBuilder.append(":");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("content");
        stringBuilder.append(":");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attributes");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<TopicAttribute>[").append(f().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state. The list setter and the static copy and insert routines call G_()
     * on other objects to compare realms and to fetch row indices.
     */
    @Override
    public final ProxyState G_() {
        return this.b;
    }

    /**
     * Combines the hash of b.a().f(), the table name's hash and the row index as 31 * (31 * (527 +
     * fHash) + tableHash) + (int)(row ^ (row >>> 32)), using 0 for null strings. For example, both
     * strings null and row 5 give 527 * 961 + 5 = 506452. The rowIndex != 0 test leaves the result
     * unchanged, since row 0 folds to 0 anyway.
     */
    @Override
    public int hashCode() {
        String path = this.b.a().f();
        String tableName = this.b.b().b().j();
        long rowIndex = this.b.b().c();
        int i = 0;
        int hashCode = ((tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31;
        if (rowIndex != 0) {
            i = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return i + hashCode;
    }

    /**
     * Equal only to another object of exactly this class whose b.a().f() value and table name
     * match (both null counts as a match) and whose row index is the same. These are the same
     * three inputs hashCode uses, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TopicRealmProxy topicRealmProxy = (TopicRealmProxy) obj;
        String path = this.b.a().f();
        String otherPath = topicRealmProxy.b.a().f();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.b.b().b().j();
        String otherTableName = topicRealmProxy.b.b().b().j();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.b.b().c() == topicRealmProxy.b.b().c();
    }
}
