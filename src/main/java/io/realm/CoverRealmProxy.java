/*
 * Backs Cover objects held in a Realm, with static helpers for the class_Cover table. Instance
 * getters and setters read and write the row held by proxyState at column indices from columnInfo,
 * and b() fills both from the context in BaseRealm.g. Both fields stay null until b() runs, so the
 * accessors rely on it having run first. The static methods create or check the table, copy plain
 * objects into a Realm, insert rows through native calls and build detached Cover copies, keeping
 * caller-supplied maps from source objects to their results.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Cover;

import io.realm.exceptions.RealmMigrationNeededException;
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

public class CoverRealmProxy extends Cover
    implements RealmObjectProxy, CoverRealmProxyInterface {

  /**
   * Column indices for this object's table, set only in b() from the context and read by every
   * accessor.
   */
  private CoverRealmProxy$CoverColumnInfo columnInfo;
  /**
   * Null until b() runs; b() takes that null as the sign that setup is still needed, and G_()
   * returns this field.
   */
  private ProxyState<Cover> proxyState;
  /**
   * Field names in the same order as the columns createTable adds, wrapped so callers cannot
   * modify the list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("big");
    fieldNames.add("medium");
    fieldNames.add("thumbnail");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  CoverRealmProxy() {
    this.proxyState.g();
  }

  @Override
  @SuppressWarnings("cast")
  public final void b() {
    // Returning when state already exists means repeated calls keep the first setup instead of
    // replacing it.
    if (this.proxyState != null) {
      return;
    }
    // The context's c() must yield a CoverColumnInfo, or the cast on the next line throws
    // ClassCastException.
    final BaseRealm$RealmObjectContext context = (BaseRealm$RealmObjectContext) BaseRealm.g.get();
    this.columnInfo = (CoverRealmProxy$CoverColumnInfo) context.c();
    this.proxyState = new ProxyState<Cover>(this);
    this.proxyState.a(context.a());
    this.proxyState.a(context.b());
    this.proxyState.a(context.d());
    this.proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public final String getBig() {
    // Calls e() on proxyState.a() before reading, then reads the row value at bigIndex and casts
    // it to String; getMedium and getThumbnail differ only in the index.
    this.proxyState.a().e();
    return (java.lang.String) this.proxyState.b().k(this.columnInfo.bigIndex);
  }

  @Override
  public final void setBig(String value) {
    // Two write paths: when f() holds, the write goes through row.b() with row.c() and is skipped
    // unless c() also holds; otherwise e() runs first and the row is written directly. In both
    // paths a null value takes a separate call instead of the string overload.
    if (this.proxyState.f()) {
      if (this.proxyState.c()) {
        final Row row = this.proxyState.b();
        if (value == null) {
          row.b().b(this.columnInfo.bigIndex, row.c());
        } else {
          row.b().b(this.columnInfo.bigIndex, row.c(), value);
        }
      }
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(this.columnInfo.bigIndex);
      } else {
        this.proxyState.b().a(this.columnInfo.bigIndex, value);
      }
    }

  }

  @Override
  @SuppressWarnings("cast")
  public final String getMedium() {
    this.proxyState.a().e();
    return (java.lang.String) this.proxyState.b().k(this.columnInfo.mediumIndex);
  }

  @Override
  public final void setMedium(String value) {
    // Same two-path write as setBig, using mediumIndex.
    if (this.proxyState.f()) {
      if (this.proxyState.c()) {
        final Row row = this.proxyState.b();
        if (value == null) {
          row.b().b(this.columnInfo.mediumIndex, row.c());
        } else {
          row.b().b(this.columnInfo.mediumIndex, row.c(), value);
        }
      }
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(this.columnInfo.mediumIndex);
      } else {
        this.proxyState.b().a(this.columnInfo.mediumIndex, value);
      }
    }

  }

  @Override
  @SuppressWarnings("cast")
  public final String getThumbnail() {
    this.proxyState.a().e();
    return (java.lang.String) this.proxyState.b().k(this.columnInfo.thumbnailIndex);
  }

  @Override
  public final void setThumbnail(String value) {
    // Same two-path write as setBig, using thumbnailIndex.
    if (this.proxyState.f()) {
      if (this.proxyState.c()) {
        final Row row = this.proxyState.b();
        if (value == null) {
          row.b().b(this.columnInfo.thumbnailIndex, row.c());
        } else {
          row.b().b(this.columnInfo.thumbnailIndex, row.c(), value);
        }
      }
    } else {
      this.proxyState.a().e();
      if (value == null) {
        this.proxyState.b().c(this.columnInfo.thumbnailIndex);
      } else {
        this.proxyState.b().a(this.columnInfo.thumbnailIndex, value);
      }
    }

  }

  /**
   * When class_Cover is absent, adds three STRING columns named big, medium and thumbnail in that
   * order, matching FIELD_NAMES; when present, adds nothing and returns the result of the same
   * sharedRealm.b call.
   */
  public static Table createTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_Cover")) {
      Table table = sharedRealm.b("class_Cover");
      table.a(RealmFieldType.STRING, "big", true);
      table.a(RealmFieldType.STRING, "medium", true);
      table.a(RealmFieldType.STRING, "thumbnail", true);
      table.b("");
      return table;
    }
    return sharedRealm.b("class_Cover");
  }

  /**
   * Checks run in a fixed order and stop at the first failure with RealmMigrationNeededException:
   * class present, column count, the f() test, then name, type and a(index) for big, medium and
   * thumbnail. Extra columns pass only when allowExtraColumns is true; for example, 4 columns then
   * log "expected 3 but was 4" and checking goes on, while 2 columns always throw.
   */
  public static CoverRealmProxy$CoverColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (sharedRealm.a("class_Cover")) {
      Table table = sharedRealm.b("class_Cover");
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
      final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      // Maps every column name to its type, so the later lookups work by name whatever the column
      // order or any extra columns.
      for (long i = 0; i < columnCount; i++) {
          columnTypes.put(table.b(i), table.c(i));
      }

      // Built before the field checks so each a(index) check below can use the indices found by
      // name.
      final CoverRealmProxy$CoverColumnInfo columnInfo = new CoverRealmProxy$CoverColumnInfo(sharedRealm.h(), table);

      if (table.f()) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
      }
      if (!columnTypes.containsKey("big")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'big' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      // A missing name is caught just above, so get never returns null here; a present column
      // whose type is not STRING fails at this point.
      if (columnTypes.get("big") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'big' in existing Realm file.");
      }
      if (!table.a(columnInfo.bigIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'big' is required. Either set @Required to field 'big' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("medium")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'medium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("medium") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'medium' in existing Realm file.");
      }
      if (!table.a(columnInfo.mediumIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'medium' is required. Either set @Required to field 'medium' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("thumbnail")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
      }
      if (!table.a(columnInfo.thumbnailIndex)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
      }
      return columnInfo;
    } else {
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Cover' class is missing from the schema for this Realm.");
    }
  }

  /**
   * Same name that createTable and validateTable use.
   */
  public static String getTableName() {
    return "class_Cover";
  }

  /**
   * Returns a Cover managed by realm. A proxy whose state's a().c differs from realm.c is rejected
   * with the other-threads message. One whose a().f() equals realm.f() comes back unchanged. A
   * source already in cache yields the earlier copy, and anything else gets a new object with all
   * three fields copied.
   */
  public static Cover copyOrUpdate(Realm realm, Cover object, Map<RealmModel, RealmObjectProxy> cache) {
    if ((object instanceof RealmObjectProxy)
        && ((RealmObjectProxy) object).G_().a() != null
        && ((RealmObjectProxy) object).G_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if ((object instanceof RealmObjectProxy)
        && ((RealmObjectProxy) object).G_().a() != null
        && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
      return object;
    }
    BaseRealm.g.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Cover) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = cache.get(object);
    if (cachedCopy != null) {
      return (Cover) cachedCopy;
    }
    Cover realmObject = realm.a(Cover.class, Collections.emptyList());
    // The new object is cached before its fields are copied, so a later call with the same cache
    // and source returns it instead of making another.
    cache.put(object, (RealmObjectProxy) realmObject);
    ((CoverRealmProxyInterface) realmObject).setBig(((CoverRealmProxyInterface) object).getBig());
    ((CoverRealmProxyInterface) realmObject).setMedium(((CoverRealmProxyInterface) object).getMedium());
    ((CoverRealmProxyInterface) realmObject).setThumbnail(((CoverRealmProxyInterface) object).getThumbnail());
    return realmObject;
  }

  /**
   * Adds object as a new row through native calls and returns its row index. When object is a
   * proxy matching realm by f(), it adds nothing and returns its own row's c() instead. It records
   * into cache but never checks it first, so calling it twice for one plain object adds two rows.
   */
  public static long insert(Realm realm, Cover object, Map<RealmModel, Long> cache) {
    if ((object instanceof RealmObjectProxy)
        && ((RealmObjectProxy) object).G_().a() != null
        && ((RealmObjectProxy) object).G_().a().f()
        .equals(realm.f())) {
      return ((RealmObjectProxy) object).G_().b().c();
    }
    Table table = realm.b(Cover.class);
    long tableNativePtr = table.a();
    CoverRealmProxy$CoverColumnInfo columnInfo = (CoverRealmProxy$CoverColumnInfo) realm.f.a(Cover.class);
    // The empty row is added and mapped in cache before any value is set; a null field skips its
    // write and leaves that column as the new row holds it.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    String realmGet$big = ((CoverRealmProxyInterface)object).getBig();
    if (realmGet$big != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bigIndex, rowIndex, realmGet$big, false);
    }
    String realmGet$medium = ((CoverRealmProxyInterface)object).getMedium();
    if (realmGet$medium != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediumIndex, rowIndex, realmGet$medium, false);
    }
    String realmGet$thumbnail = ((CoverRealmProxyInterface)object).getThumbnail();
    if (realmGet$thumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
    }
    return rowIndex;
  }

  /**
   * Uses one table handle and one column info for the whole iteration. An object already in cache,
   * including a duplicate later in the same iterator, is skipped, so each distinct object gets at
   * most one row.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(Cover.class);
    long tableNativePtr = table.a();
    CoverRealmProxy$CoverColumnInfo columnInfo = (CoverRealmProxy$CoverColumnInfo) realm.f.a(Cover.class);
    Cover object = null;
    while (objects.hasNext()) {
      object = (Cover) objects.next();
      if(!cache.containsKey(object)) {
        if ((object instanceof RealmObjectProxy)
            && ((RealmObjectProxy) object).G_().a() != null
            && ((RealmObjectProxy) object).G_().a().f()
            .equals(realm.f())) {
          // A proxy already matching this realm is recorded under its existing row value, and no
          // new row is added.
          cache.put(object, ((RealmObjectProxy) object).G_().b().c());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$big = ((CoverRealmProxyInterface)object).getBig();
        if (realmGet$big != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bigIndex, rowIndex, realmGet$big, false);
        }
        String realmGet$medium = ((CoverRealmProxyInterface)object).getMedium();
        if (realmGet$medium != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mediumIndex, rowIndex, realmGet$medium, false);
        }
        String realmGet$thumbnail = ((CoverRealmProxyInterface)object).getThumbnail();
        if (realmGet$thumbnail != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        }
      }
    }
  }

  /**
   * Builds a plain Cover holding the three string values. A negative maxDepth or a null input
   * yields null; Cover has no link fields, so any maxDepth of 0 or more copies all three strings.
   */
  public static Cover createDetachedCopy(Cover realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache) {
    if (maxDepth < 0 || realmObject == null) {
      return null;
    }
    RealmObjectProxy$CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Cover unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.a <= 0) {
        return (Cover) cachedObject.b;
      } else {
        // The cached instance is refilled and its a is set to 0, the same value stored for new
        // entries below.
        unmanagedObject = (Cover) cachedObject.b;
        cachedObject.a = 0;
      }
    } else {
      unmanagedObject = new Cover();
      // Cached before filling, so meeting the same source again through this cache maps to this
      // instance.
      cache.put(realmObject, new RealmObjectProxy$CacheData<RealmModel>(0, unmanagedObject));
    }
    ((CoverRealmProxyInterface) unmanagedObject).setBig(((CoverRealmProxyInterface) realmObject).getBig());
    ((CoverRealmProxyInterface) unmanagedObject).setMedium(((CoverRealmProxyInterface) realmObject).getMedium());
    ((CoverRealmProxyInterface) unmanagedObject).setThumbnail(((CoverRealmProxyInterface) realmObject).getThumbnail());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // Returns fixed text for objects that fail RealmObject.a. Otherwise each getter is called
    // twice and a null value prints as the word null, for example Cover =
    // [{big:b.jpg},{medium:null},{thumbnail:t.jpg}].
    if (!RealmObject.a(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Cover = [");
    stringBuilder.append("{big:");
    stringBuilder.append(getBig() != null ? getBig() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{medium:");
    stringBuilder.append(getMedium() != null ? getMedium() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnail:");
    stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState G_() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines two strings and a long with the 17/31 scheme, treating a null string as 0 and
    // folding the long's high half into its low half. Example: both strings null and row value 5
    // give 31*(31*17)+5 = 16342.
    String realmName = this.proxyState.a().f();
    String tableName = this.proxyState.b().b().j();
    long currentRowIndex = this.proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (currentRowIndex ^ (currentRowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same runtime class, so a plain Cover never equals a proxy. It then
    // compares the same two strings and row value that hashCode uses, with two nulls counting as
    // equal, so equal objects get equal hash codes.
    if (o == null || getClass() != o.getClass()) return false;

    CoverRealmProxy aCover = (CoverRealmProxy)o;

    String path = this.proxyState.a().f();
    String otherPath = aCover.proxyState.a().f();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = this.proxyState.b().b().j();
    String otherTableName = aCover.proxyState.b().b().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.b().c() != aCover.proxyState.b().c()) return false;

    return true;
  }

}
