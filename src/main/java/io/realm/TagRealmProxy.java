/*
 * Binds the Tag entity to a row of the table "class_Tag". The accessors read and write that row by
 * column index through the proxy state. Static helpers create the table and check a stored table
 * against the expected four-column schema with an id primary key. Further helpers copy or insert
 * Tags into a Realm and build detached copies. The column indices come from a TagColumnInfo, the
 * one the schema check returns. b() fetches it, together with the Realm and the row, from the
 * per-thread object context, so the accessors work only after b() has run.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Tag;

import io.realm.exceptions.RealmException;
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

public class TagRealmProxy extends Tag
  implements RealmObjectProxy, TagRealmProxyInterface
{
  /**
   * Field names in declaration order, made read-only at class load so the list cannot change
   * afterwards.
   */
  private static final List<String> c;
  /**
   * Column indices for this proxy's table, taken from the object context in b().
   */
  private TagRealmProxy$TagColumnInfo a;
  /**
   * Per-proxy state holding the Realm and the bound row; it stays null until b() builds it.
   */
  private ProxyState<Tag> b;

  static
  {
    ArrayList fieldNames = new ArrayList();
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("slug");
    fieldNames.add("isTopic");
    c = Collections.unmodifiableList(fieldNames);
  }

  TagRealmProxy()
  {
    this.b.g();
  }

  @Override
  public final void b()
  {
    // The state is built only once, so later calls keep it. It is copied from the thread-local
    // object context, so b() must run while that context is filled in. The copy method below fills
    // the context before it constructs a proxy, and clears it in a finally block.
    if (this.b == null)
    {
      BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext)BaseRealm.g.get();
      this.a = ((TagRealmProxy$TagColumnInfo)objectContext.c());
      this.b = new ProxyState(this);
      this.b.a(objectContext.a());
      this.b.a(objectContext.b());
      this.b.a(objectContext.d());
      this.b.a(objectContext.e());
    }
  }

  @Override
  public final long a()
  {
    this.b.a().e();
    // Reads the id cell of the bound row, using the index resolved in the column info.
    return this.b.b().f(this.a.a);
  }

  @Override
  public final void a(long id)
  {
    // The primary key may only be set while the object is being created
    if (!this.b.f())
    {
      // When f() is true the call does nothing, since the row already got its id when it was
      // created (see the copy method below). Otherwise e() is called on the owning Realm and the
      // change is refused.
      this.b.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String U_()
  {
    this.b.a().e();
    return this.b.b().k(this.a.b);
  }

  @Override
  public final void a(String name)
  {
    // While f() is true, the write happens only if c() also holds, and it goes straight to the
    // table by row index. Otherwise e() is called on the owning Realm first and the row is written
    // directly. In both paths null takes its own call, which clears the cell instead of storing a
    // string.
    if (this.b.f())
    {
      if (this.b.c())
      {
        Row row = this.b.b();
        if (name == null)
          row.b().b(this.a.b, row.c());
        else
          row.b().b(this.a.b, row.c(), name);
      }
    }
    else
    {
      this.b.a().e();
      if (name == null)
        this.b.b().c(this.a.b);
      else
        this.b.b().a(this.a.b, name);
    }
  }

  @Override
  public final String c()
  {
    this.b.a().e();
    return this.b.b().k(this.a.c);
  }

  @Override
  public final void b(String slug)
  {
    // Same two-path write as the name setter, aimed at the slug column.
    if (this.b.f())
    {
      if (this.b.c())
      {
        Row row = this.b.b();
        if (slug == null)
          row.b().b(this.a.c, row.c());
        else
          row.b().b(this.a.c, row.c(), slug);
      }
    }
    else
    {
      this.b.a().e();
      if (slug == null)
        this.b.b().c(this.a.c);
      else
        this.b.b().a(this.a.c, slug);
    }
  }

  @Override
  public final boolean d()
  {
    this.b.a().e();
    return this.b.b().g(this.a.d);
  }

  @Override
  public final void a(boolean isTopic)
  {
    // Same pattern for isTopic; there is no null branch because the value is a primitive boolean.
    if (this.b.f())
    {
      if (this.b.c())
      {
        Row row = this.b.b();
        row.b().a(this.a.d, row.c(), isTopic);
      }
    }
    else
    {
      this.b.a().e();
      this.b.b().a(this.a.d, isTopic);
    }
  }

  // Creates the Tag table with its columns and primary key when it does not exist yet
  public static Table a(SharedRealm sharedRealm)
  {
    // Columns are added only when the table is new: name and slug may hold null, id and isTopic
    // may not. id is then set up as the indexed primary key that the schema check below looks for.
    // An existing table is returned without any checks.
    if (!sharedRealm.a("class_Tag"))
    {
      Table table = sharedRealm.b("class_Tag");
      table.a(RealmFieldType.INTEGER, "id", false);
      table.a(RealmFieldType.STRING, "name", true);
      table.a(RealmFieldType.STRING, "slug", true);
      table.a(RealmFieldType.BOOLEAN, "isTopic", false);
      table.h(table.a("id"));
      table.b("id");
      return table;
    }
    return sharedRealm.b("class_Tag");
  }

  // Checks the stored Tag table against the expected schema
  public static TagRealmProxy$TagColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns)
  {
    if (!sharedRealm.a("class_Tag"))
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Tag' class is missing from the schema for this Realm.");
    Table table = sharedRealm.b("class_Tag");
    long columnCount = table.c();
    // Exactly four columns are expected. Fewer always fails, and more fails unless
    // allowExtraColumns is set, in which case the count is only logged. Example: 5 columns with
    // allowExtraColumns true logs "expected 4 but was 5" and the check goes on.
    if (columnCount != 4L)
    {
      if (columnCount < 4L)
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 4 but was " + columnCount);
      if (!allowExtraColumns)
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 4 but was " + columnCount);
      RealmLog.a("Field count is more than expected - expected 4 but was %1$d", new Object[] { Long.valueOf(columnCount) });
    }
    HashMap columnTypes = new HashMap();
    // Maps each column name to its type, so every field below is checked by name whatever the
    // column order.
    for (long column = 0L; column < columnCount; column += 1L)
      columnTypes.put(table.b(column), table.c(column));
    // Indices are resolved by name before the type checks, which then confirm those columns have
    // the expected types.
    TagRealmProxy$TagColumnInfo columnInfo = new TagRealmProxy$TagColumnInfo(sharedRealm.h(), table);
    // A primary key must exist, and it must sit on the same column that the column info resolved
    // for id.
    if (!table.f())
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    if (table.e() != columnInfo.a)
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field id");
    if (!columnTypes.containsKey("id"))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("id") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'id' in existing Realm file.");
    if ((table.a(columnInfo.a)) && (table.j(columnInfo.a) != -1L))
      throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
    if (!table.i(table.a("id")))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    // name and slug must be STRING columns that allow null, as the table builder above creates
    // them. isTopic must be a BOOLEAN column that does not allow null, since a primitive boolean
    // cannot hold null.
    if (!columnTypes.containsKey("name"))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("name") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'name' in existing Realm file.");
    if (!table.a(columnInfo.b))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("slug"))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'slug' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("slug") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'slug' in existing Realm file.");
    if (!table.a(columnInfo.c))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'slug' is required. Either set @Required to field 'slug' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("isTopic"))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isTopic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("isTopic") != RealmFieldType.BOOLEAN)
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isTopic' in existing Realm file.");
    if (table.a(columnInfo.d))
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isTopic' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTopic' or migrate using RealmObjectSchema.setNullable().");
    // Returned only after every check has passed, for use in all column access on this table.
    return columnInfo;
  }

  public static String e()
  {
    return "class_Tag";
  }

  // Copies a Tag into the Realm, reusing the existing row for its id when updating
  public static Tag a(Realm realm, Tag tag, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    // A managed object whose Realm has a different c value is refused. One already managed by a
    // Realm with the same path f() is returned unchanged, with no copy made.
    if ((tag instanceof RealmObjectProxy) && (((RealmObjectProxy)tag).G_().a() != null) && (((RealmObjectProxy)tag).G_().a().c != realm.c))
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    if ((tag instanceof RealmObjectProxy) && (((RealmObjectProxy)tag).G_().a() != null) && (((RealmObjectProxy)tag).G_().a().f().equals(realm.f())))
      return tag;
    BaseRealm$RealmObjectContext objectContext = (BaseRealm$RealmObjectContext)BaseRealm.g.get();
    // The cache maps source objects to their managed copies, so an object reached twice in one
    // copy yields a single managed object.
    RealmObjectProxy cachedProxy = cache.get(tag);
    if (cachedProxy != null)
      return (Tag)cachedProxy;
    Tag realmTag = null;
    // With update, the row whose primary key equals the tag's id is looked up. If it is found, a
    // proxy is bound to it through the object context, and the finally block clears the context
    // even if construction throws. If it is not found, update is turned off and a new row is made
    // instead. Example: id 7 present means the row is reused and overwritten; id 7 absent means
    // the tag falls through to the insert below.
    if (update)
    {
      Table table = realm.b(Tag.class);
      long rowIndex = table.c(table.e(), ((TagRealmProxyInterface)tag).a());
      if (rowIndex != -1L)
      {
        try
        {
          objectContext.a(realm, table.e(rowIndex), realm.f.a(Tag.class), false, Collections.emptyList());
          TagRealmProxy proxy = new TagRealmProxy();
          realmTag = proxy;
          cache.put(tag, proxy);
        }
        finally
        {
          objectContext.f();
        }
      }
      else
      {
        update = false;
      }
    }
    // Only name, slug and isTopic are copied, since the id of an existing row cannot be changed.
    if (update)
    {
      ((TagRealmProxyInterface)realmTag).a(((TagRealmProxyInterface)tag).U_());
      ((TagRealmProxyInterface)realmTag).b(((TagRealmProxyInterface)tag).c());
      ((TagRealmProxyInterface)realmTag).a(((TagRealmProxyInterface)tag).d());
      return realmTag;
    }
    // The cache is checked again before a new row is created.
    cachedProxy = cache.get(tag);
    if (cachedProxy != null)
      return (Tag)cachedProxy;
    // Creates the row with the tag's id as its primary key and caches the new object before its
    // other fields are set through its setters.
    realmTag = realm.a(Tag.class, Long.valueOf(((TagRealmProxyInterface)tag).a()), Collections.emptyList());
    cache.put(tag, (RealmObjectProxy)realmTag);
    ((TagRealmProxyInterface)realmTag).a(((TagRealmProxyInterface)tag).U_());
    ((TagRealmProxyInterface)realmTag).b(((TagRealmProxyInterface)tag).c());
    ((TagRealmProxyInterface)realmTag).a(((TagRealmProxyInterface)tag).d());
    return realmTag;
  }

  // Writes a Tag straight into the table and returns its row index
  public static long a(Realm realm, Tag tag, Map<RealmModel, Long> cache)
  {
    // A tag already managed by this Realm just yields its row index, and nothing is written.
    if ((tag instanceof RealmObjectProxy) && (((RealmObjectProxy)tag).G_().a() != null) && (((RealmObjectProxy)tag).G_().a().f().equals(realm.f())))
      return ((RealmObjectProxy)tag).G_().b().c();
    Table table = realm.b(Tag.class);
    long tablePointer = table.a();
    TagRealmProxy$TagColumnInfo columnInfo = (TagRealmProxy$TagColumnInfo)realm.f.a(Tag.class);
    long primaryKeyColumn = table.e();
    Long primaryKey = ((TagRealmProxyInterface)tag).a();
    long rowIndex;
    // The row whose primary key equals the id is searched for, and -1 means none. A missing row is
    // added with that id. For a found row, the key is passed to Table.a before the row's cells are
    // overwritten.
    if (primaryKey != null)
      rowIndex = Table.nativeFindFirstInt(tablePointer, primaryKeyColumn, ((TagRealmProxyInterface)tag).a());
    else
      rowIndex = -1L;
    if (rowIndex == -1L)
      rowIndex = table.a(Long.valueOf(((TagRealmProxyInterface)tag).a()), false);
    else
      Table.a(primaryKey);
    // The tag is mapped to its row index before the cells are written.
    cache.put(tag, rowIndex);
    String name = ((TagRealmProxyInterface)tag).U_();
    // A null name or slug is skipped, so a found row keeps its old value in that column rather
    // than having it cleared.
    if (name != null)
      Table.nativeSetString(tablePointer, columnInfo.b, rowIndex, name, false);
    String slug = ((TagRealmProxyInterface)tag).c();
    if (slug != null)
      Table.nativeSetString(tablePointer, columnInfo.c, rowIndex, slug, false);
    // isTopic is always written, since a boolean has no null case.
    Table.nativeSetBoolean(tablePointer, columnInfo.d, rowIndex, ((TagRealmProxyInterface)tag).d(), false);
    return rowIndex;
  }

  /**
   * Bulk form of the insert above, sharing one table pointer and one column info across the loop.
   * Tags already in the cache are skipped, so a tag that repeats in the iterator is written once.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache)
  {
    Table table = realm.b(Tag.class);
    long tablePointer = table.a();
    TagRealmProxy$TagColumnInfo columnInfo = (TagRealmProxy$TagColumnInfo)realm.f.a(Tag.class);
    long primaryKeyColumn = table.e();
    while (iterator.hasNext())
    {
      Tag tag = (Tag)iterator.next();
      if (!cache.containsKey(tag))
      {
        // A tag already managed by this Realm is only recorded with its own row index, and nothing
        // is written.
        if ((tag instanceof RealmObjectProxy) && (((RealmObjectProxy)tag).G_().a() != null) && (((RealmObjectProxy)tag).G_().a().f().equals(realm.f())))
        {
          cache.put(tag, Long.valueOf(((RealmObjectProxy)tag).G_().b().c()));
          continue;
        }
        long rowIndex = -1L;
        Long primaryKey = ((TagRealmProxyInterface)tag).a();
        if (primaryKey != null)
          rowIndex = Table.nativeFindFirstInt(tablePointer, primaryKeyColumn, ((TagRealmProxyInterface)tag).a());
        if (rowIndex == -1L)
          rowIndex = table.a(Long.valueOf(((TagRealmProxyInterface)tag).a()), false);
        else
          Table.a(primaryKey);
        cache.put(tag, Long.valueOf(rowIndex));
        String name = ((TagRealmProxyInterface)tag).U_();
        if (name != null)
          Table.nativeSetString(tablePointer, columnInfo.b, rowIndex, name, false);
        String slug = ((TagRealmProxyInterface)tag).c();
        if (slug != null)
          Table.nativeSetString(tablePointer, columnInfo.c, rowIndex, slug, false);
        Table.nativeSetBoolean(tablePointer, columnInfo.d, rowIndex, ((TagRealmProxyInterface)tag).d(), false);
      }
    }
  }

  // Builds an unmanaged copy of the Tag, limited by the given depth
  public static Tag a(Tag tag, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy$CacheData<RealmModel>> cache)
  {
    // Returns null for a null tag or past maxDepth. Example: currentDepth 3 with maxDepth 2 gives
    // null.
    if ((currentDepth > maxDepth) || (tag == null))
      return null;
    RealmObjectProxy$CacheData cachedData = cache.get(tag);
    Tag detachedTag;
    // A copy cached at the same depth or a shallower one is returned as is. A copy cached deeper
    // is refilled, and its recorded depth is lowered to currentDepth. Example: cached at depth 2
    // and reached now at depth 1 means it is refilled and recorded as 1.
    if (cachedData != null)
    {
      if (currentDepth >= cachedData.a)
        return (Tag)cachedData.b;
      detachedTag = (Tag)cachedData.b;
      cachedData.a = currentDepth;
    }
    else
    {
      detachedTag = new Tag();
      cache.put(tag, new RealmObjectProxy$CacheData<>(currentDepth, detachedTag));
    }
    TagRealmProxyInterface target = (TagRealmProxyInterface)detachedTag;
    TagRealmProxyInterface source = (TagRealmProxyInterface)tag;
    // All four fields are plain values, so they are copied directly with no deeper recursion.
    target.a(source.a());
    target.a(source.U_());
    target.b(source.c());
    target.a(source.d());
    return detachedTag;
  }

  @Override
  public String toString()
  {
    // A null name or slug prints as the text null. Example: Tag =
    // [{id:5},{name:null},{slug:news},{isTopic:true}].
    if (!RealmObject.a(this))
      return "Invalid object";
    return new StringBuilder("Tag = [").append("{id:").append(a()).append("}").append(",").append("{name:")
      .append(U_() != null ? U_() : "null").append("}").append(",").append("{slug:")
      .append(c() != null ? c() : "null").append("}").append(",").append("{isTopic:").append(d()).append("}")
      .append("]").toString();
  }

  @Override
  public final ProxyState G_()
  {
    return this.b;
  }

  @Override
  public int hashCode()
  {
    // The hash combines the Realm path, the table name and the row index, so proxies on the same
    // row hash alike. 527 is 17 * 31, and the long row index is folded by XOR of its high and low
    // 32 bits.
    String realmPath = this.b.a().f();
    String tableName = this.b.b().b().j();
    long rowIndex = this.b.b().c();
    int result = 527 + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    return 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // Equality uses the class, Realm path, table name and row index, matching hashCode. Field
    // values are not compared, so two proxies on the same row are equal.
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    TagRealmProxy otherProxy = (TagRealmProxy)other;
    String realmPath = this.b.a().f();
    String otherRealmPath = otherProxy.b.a().f();
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null)
      return false;
    String tableName = this.b.b().b().j();
    String otherTableName = otherProxy.b.b().b().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.b.b().c() == otherProxy.b.b().c();
  }
}
