/*
 * Resolves the column indices of the four Tag fields (id, name, slug, isTopic) in a given table,
 * and records them both in named fields and in a name-to-index map handed to the base class. The
 * indices can also be copied from another instance or cloned.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;

final class TagRealmProxy$TagColumnInfo extends ColumnInfo
  implements Cloneable
{
  public long a;
  public long d;
  public long b;
  public long c;

  TagRealmProxy$TagColumnInfo(String path, Table table)
  {
    // Each index is stored in its field and in this map, so both describe the same columns.
    HashMap indices = new HashMap(4);
    this.a = a(path, table, "Tag", "id");
    indices.put("id", Long.valueOf(this.a));
    this.b = a(path, table, "Tag", "name");
    indices.put("name", Long.valueOf(this.b));
    this.c = a(path, table, "Tag", "slug");
    indices.put("slug", Long.valueOf(this.c));
    this.d = a(path, table, "Tag", "isTopic");
    indices.put("isTopic", Long.valueOf(this.d));
    a(indices);
  }

  @Override
  public final void a(ColumnInfo other)
  {
    TagRealmProxy$TagColumnInfo source = (TagRealmProxy$TagColumnInfo)other;
    this.a = source.a;
    this.b = source.b;
    this.c = source.c;
    this.d = source.d;
    // The map is copied along with the four indices so it stays in step with them.
    a(source.b());
  }

  @Override
  public final Object clone()
    throws CloneNotSupportedException
  {
    return (TagRealmProxy$TagColumnInfo)super.a();
  }
}
