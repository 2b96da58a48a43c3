/*
 * Binds the TopicAttribute model, a string header plus a list of TopicAttributeBody links, to its
 * table. Instance getters and setters read and write the current row through proxyState, using the
 * column indices in columnInfo; both are set by b(). Static methods create and check the table
 * schema, copy or insert unmanaged objects into a Realm, and build detached copies, recursing into
 * TopicAttributeBodyRealmProxy for list items. Each copy or insert method takes an identity map
 * shared with the body proxy, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.TopicAttribute;
import com.talnora.liputan6.android.entity.realm.TopicAttributeBody;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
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

public class TopicAttributeRealmProxy extends TopicAttribute
    implements RealmObjectProxy, TopicAttributeRealmProxyInterface {

  /**
   * Column indices for this object's table; set together with proxyState in b() and read by every
   * accessor.
   */
  private TopicAttributeRealmProxy$TopicAttributeColumnInfo columnInfo;
  private ProxyState<TopicAttribute> proxyState;
  /**
   * Built lazily by getBody and returned on each later call, so the link list is wrapped once per
   * proxy.
   */
  private RealmList<TopicAttributeBody> bodyList;

  TopicAttributeRealmProxy() {
    proxyState.g();
  }

  /**
   * Runs its setup once: a non-null proxyState makes it return early. Otherwise it takes the
   * column info and four further values from the thread's BaseRealm.g context and hands them to a
   * new ProxyState.
   */
  @Override
  public final void b() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
    this.columnInfo = (TopicAttributeRealmProxy$TopicAttributeColumnInfo) context.c();
    proxyState = new ProxyState<>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Calls proxyState.a().e() before reading the string at headerIndex from the row returned by
   * proxyState.b().
   */
  @Override
  public final String getHeader() {
    proxyState.a().e();
    return proxyState.b().k(columnInfo.headerIndex);
  }

  @Override
  public final void setHeader(String value) {
    // When proxyState.f() is true, the value is written through the row's table, keyed by row.c(),
    // and only if proxyState.c() also holds. Either way the method returns here without reaching
    // the direct row setters below.
    if (proxyState.f()) {
      if (proxyState.c()) {
        Row row = proxyState.b();
        if (value == null) {
          row.b().b(columnInfo.headerIndex, row.c());
        } else {
          row.b().b(columnInfo.headerIndex, row.c(), value);
        }
      }
      return;
    }

    proxyState.a().e();
    // A null header goes through c(headerIndex) instead of the string setter.
    if (value == null) {
      proxyState.b().c(columnInfo.headerIndex);
      return;
    }
    proxyState.b().a(columnInfo.headerIndex, value);
  }

  @Override
  public final RealmList<TopicAttributeBody> getBody() {
    proxyState.a().e();
    if (bodyList != null) {
      return bodyList;
    } else {
      LinkView linkView = proxyState.b().n(columnInfo.bodyIndex);
      bodyList = new RealmList<>(TopicAttributeBody.class, linkView, proxyState.a());
      return bodyList;
    }
  }

  @Override
  public final void setBody(RealmList<TopicAttributeBody> value) {
    if (proxyState.f()) {
      // Returns without writing when proxyState.c() is false or when proxyState.d() contains
      // "body".
      if (!proxyState.c() || proxyState.d().contains("body")) {
        return;
      }
      // A list for which value.a() is false is rebuilt item by item. Null items and proxy items
      // are kept as they are, and any other item is replaced by realm.a(item).
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<TopicAttributeBody> original = value;
        value = new RealmList<>();
        for (TopicAttributeBody item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.a(item);
          } else {
            value.a(realm.a(item));
          }
        }
      }
    }

    proxyState.a().e();
    LinkView links = proxyState.b().n(columnInfo.bodyIndex);
    // links.a() runs before the null check, so it takes effect even when value is null. After
    // that, each element is appended in list order.
    links.a();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : value) {
      // Elements are checked as they are appended. An invalid element after valid ones therefore
      // throws with the earlier links already added.
      if (!(linkedObject instanceof RealmObjectProxy && RealmObject.a(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // The realm comparison is by reference (!=), not by path.
      if (((RealmObjectProxy) linkedObject).G_().a() != proxyState.a()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.b(((RealmObjectProxy) linkedObject).G_().b().c());
    }
  }

  /**
   * Builds the table only when sharedRealm.a reports it absent: first the header STRING column,
   * then the body LIST column. The body table is created first if needed, because the link column
   * takes it as its target. A table that already exists is returned as found.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_TopicAttribute")) {
      Table table = sharedRealm.b("class_TopicAttribute");
      table.a(RealmFieldType.STRING, "header", true);
      if (!sharedRealm.a("class_TopicAttributeBody")) {
        TopicAttributeBodyRealmProxy.createTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "body", sharedRealm.b("class_TopicAttributeBody"));
      table.b("");
      return table;
    }
    return sharedRealm.b("class_TopicAttribute");
  }

  /**
   * Throws RealmMigrationNeededException at the first mismatch with the expected two-column
   * schema. Fewer than 2 columns always throws. More than 2, for example 3, only logs when
   * allowExtraColumns is true and throws otherwise. It then checks, in order: the primary-key
   * state; header's presence, STRING type and table.a on its index; and body's presence, LIST
   * type, target table existence and link target.
   */
  public static TopicAttributeRealmProxy$TopicAttributeColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (sharedRealm.a("class_TopicAttribute")) {
      Table table = sharedRealm.b("class_TopicAttribute");
      final long columnCount = table.c();
      if (columnCount != 2) {
        if (columnCount < 2) {
          throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
        }
        if (allowExtraColumns) {
          RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
        } else {
          throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
        }
      }
      // Maps every column name to its type, so the checks below look fields up by name regardless
      // of column order.
      Map<String, RealmFieldType> columnTypes = new HashMap<>();
      for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.b(i), table.c(i));
      }

      // Built before the field checks because table.a and table.d below need headerIndex and
      // bodyIndex.
      final TopicAttributeRealmProxy$TopicAttributeColumnInfo columnInfo = new TopicAttributeRealmProxy$TopicAttributeColumnInfo(sharedRealm.h(), table);

      if (table.f()) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
      }

      if (!columnTypes.containsKey("header")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'header' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("header") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'header' in existing Realm file.");
      }
      if (!table.a(columnInfo.headerIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'header' is required. Either set @Required to field 'header' or migrate using RealmObjectSchema.setNullable().");
      }

      if (!columnTypes.containsKey("body")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'body'");
      }
      if (columnTypes.get("body") != RealmFieldType.LIST) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'TopicAttributeBody' for field 'body'");
      }
      if (!sharedRealm.a("class_TopicAttributeBody")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_TopicAttributeBody' for field 'body'");
      }
      Table bodyTable = sharedRealm.b("class_TopicAttributeBody");
      if (!table.d(columnInfo.bodyIndex).a(bodyTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'body': '" + table.d(columnInfo.bodyIndex).j() + "' expected - was '" + bodyTable.j() + "'");
      }

      return columnInfo;
    } else {
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'TopicAttribute' class is missing from the schema for this Realm.");
    }
  }

  public static String getTableName() {
    return "class_TopicAttribute";
  }

  /**
   * Unmodifiable list of the two field names in column order: header, then body.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("header");
    fieldNames.add("body");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Checks run in this order. A proxy whose realm's c differs from realm.c throws. A proxy whose
   * realm's f() equals realm.f() is returned unchanged. An object already in cache returns its
   * earlier copy. Anything else goes to copy.
   */
  public static TopicAttribute copyOrUpdate(Realm realm, TopicAttribute object, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
          " threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
      return object;
    }
    BaseRealm.g.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TopicAttribute) cachedRealmObject;
    } else {
      return copy(realm, object, cache);
    }
  }

  private static TopicAttribute copy(Realm realm, TopicAttribute newObject, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TopicAttribute) cachedRealmObject;
    } else {
      TopicAttribute realmObject = realm.a(TopicAttribute.class, Collections.<String>emptyList());
      // The new object is cached before its fields are copied, so any later lookup of newObject in
      // the same cache, including from nested copies, gets this object.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      TopicAttributeRealmProxyInterface realmObjectSource = (TopicAttributeRealmProxyInterface) newObject;
      TopicAttributeRealmProxyInterface realmObjectCopy = (TopicAttributeRealmProxyInterface) realmObject;

      realmObjectCopy.setHeader(realmObjectSource.getHeader());

      RealmList<TopicAttributeBody> bodyList = realmObjectSource.getBody();
      if (bodyList != null) {
        RealmList<TopicAttributeBody> bodyRealmList = realmObjectCopy.getBody();
        // Source items are appended in order. An item already in cache reuses its copy, so the
        // same item listed twice links to one copy.
        for (int i = 0; i < bodyList.size(); i++) {
          TopicAttributeBody bodyItem = bodyList.b(i);
          TopicAttributeBody cachebody = (TopicAttributeBody) cache.get(bodyItem);
          if (cachebody != null) {
            bodyRealmList.a(cachebody);
          } else {
            bodyRealmList.a(TopicAttributeBodyRealmProxy.copyOrUpdate(realm, bodyList.b(i), cache));
          }
        }
      }

      return realmObject;
    }
  }

  /**
   * Returns the existing row index for an object already in this realm (same f()). Otherwise it
   * adds one empty row and caches it, writes header only when it is non-null, and appends one link
   * per body item. Items not yet cached are inserted through TopicAttributeBodyRealmProxy.insert.
   */
  public static long insert(Realm realm, TopicAttribute object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
      return ((RealmObjectProxy) object).G_().b().c();
    }
    Table table = realm.b(TopicAttribute.class);
    long tableNativePtr = table.a();
    TopicAttributeRealmProxy$TopicAttributeColumnInfo columnInfo = (TopicAttributeRealmProxy$TopicAttributeColumnInfo) realm.f.a(TopicAttribute.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    // Cached before the body items are inserted, so a nested insert that meets this object again
    // reuses rowIndex.
    cache.put(object, Long.valueOf(rowIndex));
    String header = ((TopicAttributeRealmProxyInterface) object).getHeader();
    if (header != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, header, false);
    }

    RealmList<TopicAttributeBody> bodyList = ((TopicAttributeRealmProxyInterface) object).getBody();
    if (bodyList != null) {
      long bodyNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.bodyIndex, rowIndex);
      for (TopicAttributeBody bodyItem : bodyList) {
        Long cacheItemIndexbody = cache.get(bodyItem);
        if (cacheItemIndexbody == null) {
          cacheItemIndexbody = TopicAttributeBodyRealmProxy.insert(realm, bodyItem, cache);
        }
        LinkView.nativeAdd(bodyNativeLinkViewPtr, cacheItemIndexbody);
      }
      // The native link view opened above is closed after the loop; it is opened only when
      // bodyList is non-null.
      LinkView.nativeClose(bodyNativeLinkViewPtr);
    }

    return rowIndex;
  }

  /**
   * Follows the same per-object steps as insert, but resolves the table and column info once for
   * the whole iterator. Objects already in cache are skipped. Objects already in this realm are
   * cached with their existing row index and get no new row.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(TopicAttribute.class);
    long tableNativePtr = table.a();
    TopicAttributeRealmProxy$TopicAttributeColumnInfo columnInfo = (TopicAttributeRealmProxy$TopicAttributeColumnInfo) realm.f.a(TopicAttribute.class);
    TopicAttribute object = null;
    while (objects.hasNext()) {
      object = (TopicAttribute) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
          cache.put(object, ((RealmObjectProxy) object).G_().b().c());
          continue;
        }
      long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
      cache.put(object, Long.valueOf(rowIndex));
      String header = ((TopicAttributeRealmProxyInterface) object).getHeader();
      if (header != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, header, false);
      }

      RealmList<TopicAttributeBody> bodyList = ((TopicAttributeRealmProxyInterface) object).getBody();
      if (bodyList != null) {
        long bodyNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.bodyIndex, rowIndex);
        for (TopicAttributeBody bodyItem : bodyList) {
          Long cacheItemIndexbody = cache.get(bodyItem);
          if (cacheItemIndexbody == null) {
            cacheItemIndexbody = TopicAttributeBodyRealmProxy.insert(realm, bodyItem, cache);
          }
          LinkView.nativeAdd(bodyNativeLinkViewPtr, cacheItemIndexbody);
        }
        LinkView.nativeClose(bodyNativeLinkViewPtr);
      }

      }
    }
  }

  /**
   * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
   * each object was copied. A copy made at depth 1 is returned as is when met again at depth 2.
   * Met again at depth 0, its fields are rewritten and its recorded depth becomes 0, so it gets
   * the deeper body list allowed from the shallower position.
   */
  public static TopicAttribute createDetachedCopy(TopicAttribute realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    TopicAttribute unmanagedObject;
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject != null) {
      if (currentDepth >= cachedObject.a) {
        return (TopicAttribute) cachedObject.b;
      } else {
        unmanagedObject = (TopicAttribute) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new TopicAttribute();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }

    TopicAttributeRealmProxyInterface unmanagedCopy = (TopicAttributeRealmProxyInterface) unmanagedObject;
    TopicAttributeRealmProxyInterface realmSource = (TopicAttributeRealmProxyInterface) realmObject;

    unmanagedCopy.setHeader(realmSource.getHeader());

    // Deep copy of body
    if (currentDepth == maxDepth) {
      unmanagedCopy.setBody(null);
    } else {
      RealmList<TopicAttributeBody> managedbodyList = realmSource.getBody();
      RealmList<TopicAttributeBody> unmanagedbodyList = new RealmList<TopicAttributeBody>();
      unmanagedCopy.setBody(unmanagedbodyList);
      int nextDepth = currentDepth + 1;
      int size = managedbodyList.size();
      for (int i = 0; i < size; i++) {
        TopicAttributeBody item = TopicAttributeBodyRealmProxy.createDetachedCopy(managedbodyList.b(i), nextDepth, maxDepth, cache);
        unmanagedbodyList.a(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed marker instead of reading its fields. The body is shown
    // only by its size, e.g. TopicAttribute =
    // [{header:null},{body:RealmList<TopicAttributeBody>[3]}].
    if (!RealmObject.a(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TopicAttribute = [");
    stringBuilder.append("{header:");
    stringBuilder.append(getHeader() != null ? getHeader() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{body:");
    stringBuilder.append("RealmList<TopicAttributeBody>[").append(getBody().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState G_() {
    return proxyState;
  }

  /**
   * Combines the same three values that equals compares (realm path, table name and row index), so
   * equal proxies hash alike. The long row index is folded into an int by XOR of its two halves;
   * row 5 gives 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().f();
    String tableName = proxyState.b().b().j();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another TopicAttributeRealmProxy can be equal; a plain TopicAttribute with the same
    // field values is not.
    if (o == null || getClass() != o.getClass()) return false;

    TopicAttributeRealmProxy aTopicAttribute = (TopicAttributeRealmProxy)o;

    String path = proxyState.a().f();
    String otherPath = aTopicAttribute.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().j();
    String otherTableName = aTopicAttribute.proxyState.b().b().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aTopicAttribute.proxyState.b().c()) return false;

    return true;
  }

}
