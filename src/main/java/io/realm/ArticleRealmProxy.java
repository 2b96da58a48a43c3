/*
 * Maps the Article model onto rows of the class_Article table of a Realm: each instance wraps one
 * row, and its getters and setters reach that row through the ProxyState in field b, using column
 * indices from the ArticleColumnInfo in field a. b() fills both fields and must run before any
 * accessor, since every accessor dereferences them. Static helpers build or check the table's 21
 * columns, copy an unmanaged Article in by creating a row or overwriting the row found by its id,
 * insert Articles through native table calls, and make depth-limited detached copies. Maps
 * threaded through these helpers and the linked types' proxies map each source object to one
 * result.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Article;
import com.talnora.liputan6.android.entity.realm.Category;
import com.talnora.liputan6.android.entity.realm.Image;
import com.talnora.liputan6.android.entity.realm.Person;
import com.talnora.liputan6.android.entity.realm.RelatedArticle;
import com.talnora.liputan6.android.entity.realm.Tag;
import com.talnora.liputan6.android.entity.realm.Video;
import com.talnora.liputan6.android.entity.realm.Vidio;

import io.realm.exceptions.RealmException;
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

/**
 * Extends Article so a managed object can stand wherever an Article is expected; the static
 * helpers cast every Article, managed or not, to ArticleRealmProxyInterface to reach its
 * accessors.
 */
public class ArticleRealmProxy extends Article
    implements RealmObjectProxy, ArticleRealmProxyInterface {

  /**
   * The 21 model field names, in the same order as the columns added by the schema builder
   * a(SharedRealm) and as the index fields of a.
   */
  private static final List<String> d;
  /**
   * Column indices for this object's table: its fields a through u are used as the column argument
   * for id through relatedArticle in model order, e.g. a.i for editor, a.q for tags and a.u for
   * relatedArticle. Assigned in b() from the context's column info.
   */
  private ArticleRealmProxy$ArticleColumnInfo a;
  /**
   * State shared by every accessor: its a() gives the realm this object belongs to (cast to Realm
   * in the link setters) and its b() the Row this object wraps. Assigned only in b(), which
   * returns early once it is set.
   */
  private ProxyState<Article> b;
  /**
   * Cached RealmList over the tags links, created on the first q() call and returned by every
   * later one, so all callers share one list instance.
   */
  private RealmList<Tag> c;

  static {
    // Built once when the class loads; the order here matches the column order in a(SharedRealm).
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("title");
    fieldNames.add("description");
    fieldNames.add("content");
    fieldNames.add("type");
    fieldNames.add("canonicalUrl");
    fieldNames.add("publishDate");
    fieldNames.add("updatedAt");
    fieldNames.add("editor");
    fieldNames.add("reporter");
    fieldNames.add("isAdvetorial");
    fieldNames.add("isMultipage");
    fieldNames.add("source");
    fieldNames.add("isRead");
    fieldNames.add("category");
    fieldNames.add("channel");
    fieldNames.add("tags");
    fieldNames.add("videos");
    fieldNames.add("images");
    fieldNames.add("vidio");
    fieldNames.add("relatedArticle");
    // Wrapped so no caller can add or remove names from the shared static list.
    d = Collections.unmodifiableList(fieldNames);
  }

  ArticleRealmProxy() {
    b.g();
  }

  /**
   * Attaches this object to its storage: takes the context object from BaseRealm.g.get(), which
   * copyOrUpdate fills with objectContext.a(...) just before constructing a proxy, casts its
   * column info into a and builds the ProxyState from four of its other values. A second call
   * changes nothing because of the early return.
   */
  @Override
  public final void b() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
    // The cast assumes the context carries Article column info; any other type here raises
    // ClassCastException.
    this.a = (ArticleRealmProxy$ArticleColumnInfo) context.c();
    b = new ProxyState<Article>(this);
    // The context's a(), b(), d() and e() values go to the new ProxyState in this fixed order; c()
    // was already used for the column info.
    b.a(context.a());
    b.a(context.b());
    b.a(context.d());
    b.a(context.e());
  }

  /**
   * Reads id from column a.a. Like every getter in this class, it first calls e() on the realm
   * from b.a() before touching the row.
   */
  @Override
  @SuppressWarnings("cast")
  public final long a() {
    b.a().e();
    return (long) b.b().f(a.a);
  }

  /**
   * Setter for id that never writes: when b.f() is true the call is ignored, otherwise it calls
   * e() on the realm and throws RealmException. The id is given only when the row is created, as
   * in b(Realm, Article, ...), which passes it to realm.a(Article.class, id, ...).
   */
  @Override
  public final void a(long value) {
    if (!b.f()) {
      b.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Reads title as a String from column a.b through the row's k(...); a null stored value comes
   * back as null.
   */
  @Override
  public final String F_() {
    b.a().e();
    return b.b().k(a.b);
  }

  /**
   * Writes title along one of two paths chosen by b.f(). When true, nothing happens unless b.c()
   * is true, and the write goes to the row's table with the row index from row.c(); when false,
   * the realm's e() runs first and the write goes to the row itself. On both paths null takes a
   * separate call, table b(column, row) or row c(column), rather than being passed as the value.
   */
  @Override
  public final void a(String value) {
    if (b.f()) {
      // With b.c() false the value is dropped silently; no exception is raised.
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      // Null is written with the two-argument table call, so the three-argument overload is only
      // ever given a non-null String.
      if (value == null) {
        row.b().b(a.b, row.c());
        return;
      }
      row.b().b(a.b, row.c(), value);
    } else {
      b.a().e();
      // On the row path null goes through c(column) and a non-null value through a(column, value).
      if (value == null) {
        b.b().c(a.b);
        return;
      }
      b.b().a(a.b, value);
    }
  }

  /**
   * Reads description from column a.c; null is allowed.
   */
  @Override
  public final String c() {
    b.a().e();
    return b.b().k(a.c);
  }

  /**
   * Same two-path write as the title setter a(String), targeting column a.c for description.
   */
  @Override
  public final void b(String value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      if (value == null) {
        row.b().b(a.c, row.c());
        return;
      }
      row.b().b(a.c, row.c(), value);
    } else {
      b.a().e();
      if (value == null) {
        b.b().c(a.c);
        return;
      }
      b.b().a(a.c, value);
    }
  }

  /**
   * Reads content from column a.d; null is allowed.
   */
  @Override
  public final String d() {
    b.a().e();
    return b.b().k(a.d);
  }

  /**
   * Same two-path write as a(String), on column a.d for content.
   */
  @Override
  public final void c(String value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      if (value == null) {
        row.b().b(a.d, row.c());
        return;
      }
      row.b().b(a.d, row.c(), value);
    } else {
      b.a().e();
      if (value == null) {
        b.b().c(a.d);
        return;
      }
      b.b().a(a.d, value);
    }
  }

  /**
   * Reads type from column a.e; null is allowed.
   */
  @Override
  public final String e() {
    b.a().e();
    return b.b().k(a.e);
  }

  /**
   * Same two-path write as a(String), on column a.e for type.
   */
  @Override
  public final void d(String value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      if (value == null) {
        row.b().b(a.e, row.c());
        return;
      }
      row.b().b(a.e, row.c(), value);
    } else {
      b.a().e();
      if (value == null) {
        b.b().c(a.e);
        return;
      }
      b.b().a(a.e, value);
    }
  }

  /**
   * Reads canonicalUrl from column a.f; null is allowed.
   */
  @Override
  public final String f() {
    b.a().e();
    return b.b().k(a.f);
  }

  /**
   * Same two-path write as a(String), on column a.f for canonicalUrl.
   */
  @Override
  public final void e(String value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      if (value == null) {
        row.b().b(a.f, row.c());
        return;
      }
      row.b().b(a.f, row.c(), value);
    } else {
      b.a().e();
      if (value == null) {
        b.b().c(a.f);
        return;
      }
      b.b().a(a.f, value);
    }
  }

  /**
   * Reads publishDate as a long from column a.g; the validator requires table.a(column) to be
   * false for it, and there is no null case here.
   */
  @Override
  @SuppressWarnings("cast")
  public final long g() {
    b.a().e();
    return (long) b.b().f(a.g);
  }

  /**
   * Writes publishDate on the same two paths as the String setters, but with no null branch since
   * a primitive long cannot be null.
   */
  @Override
  public final void b(long value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      row.b().b(a.g, row.c(), value);
    } else {
      b.a().e();
      b.b().a(a.g, value);
    }
  }

  /**
   * Reads updatedAt as a long from column a.h.
   */
  @Override
  @SuppressWarnings("cast")
  public final long h() {
    b.a().e();
    return (long) b.b().f(a.h);
  }

  /**
   * Same two-path write as b(long), on column a.h for updatedAt.
   */
  @Override
  public final void c(long value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      row.b().b(a.h, row.c(), value);
    } else {
      b.a().e();
      b.b().a(a.h, value);
    }
  }

  /**
   * Returns the editor Person or null: when the row's a(a.i) is true the getter stops with null,
   * otherwise the index from m(a.i) goes to the realm's a(Person.class, ...) with an empty list,
   * which yields the Person. Unlike q(), this getter keeps no cache of its own.
   */
  @Override
  public final Person i() {
    b.a().e();
    if (b.b().a(a.i)) {
      return null;
    }
    return b.a().a(Person.class, b.b().m(a.i), Collections.<String>emptyList());
  }

  /**
   * Links editor to a Person. When b.f() is true the call does nothing if b.c() is false or if the
   * names from b.d() include editor, and an unmanaged value is first passed to the realm's a(...),
   * whose result is linked. When b.f() is false only a managed Person that RealmObject.a accepts
   * is allowed. On both paths the target must share this object's realm instance, and null clears
   * the link with o(a.i).
   */
  @Override
  public final void a(Person value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("editor")) {
        return;
      }

      Person linkedObject = value;
      // A value that is already a proxy is used as it is; only a plain Person goes through the
      // realm's a(...).
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.i);
      } else {
        // Checked after the conversion, so a converted object that RealmObject.a rejects still
        // raises the exception.
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realms are compared by reference, not by path, so a distinct realm instance fails even
        // if it reports the same f() string.
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, read with c() from the target's ProxyState row;
        // the table call takes the column, this row's index, that target index and true.
        row.b().a(a.i, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      // On this path no conversion is tried: a plain, unmanaged Person fails the instanceof test
      // below and throws.
      b.a().e();
      if (value == null) {
        b.b().o(a.i);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      // Sets the link on the row itself with the target's row index.
      b.b().b(a.i, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Same as i() for reporter, read from column a.j.
   */
  @Override
  public final Person j() {
    b.a().e();
    if (b.b().a(a.j)) {
      return null;
    }
    return b.a().a(Person.class, b.b().m(a.j), Collections.<String>emptyList());
  }

  /**
   * Same checks and two paths as a(Person), applied to reporter in column a.j, with reporter as
   * the name looked up in b.d().
   */
  @Override
  public final void b(Person value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("reporter")) {
        return;
      }

      Person linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.j);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.j, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.j);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.j, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Reads isAdvetorial as a boolean from column a.k.
   */
  @Override
  public final boolean k() {
    b.a().e();
    return (boolean) b.b().g(a.k);
  }

  /**
   * Two-path write of isAdvetorial with no null case: the table's a(column, row, value) on the
   * first path, the row's a(column, value) on the second.
   */
  @Override
  public final void a(boolean value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      row.b().a(a.k, row.c(), value);
    } else {
      b.a().e();
      b.b().a(a.k, value);
    }
  }

  /**
   * Reads isMultipage as a boolean from column a.l.
   */
  @Override
  public final boolean l() {
    b.a().e();
    return (boolean) b.b().g(a.l);
  }

  /**
   * Same two-path boolean write as a(boolean), on column a.l for isMultipage.
   */
  @Override
  public final void b(boolean value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      row.b().a(a.l, row.c(), value);
    } else {
      b.a().e();
      b.b().a(a.l, value);
    }
  }

  /**
   * Reads source from column a.m and narrows it with the int cast, matching the int taken by the
   * setter a(int).
   */
  @Override
  @SuppressWarnings("cast")
  public final int m() {
    b.a().e();
    return (int) b.b().f(a.m);
  }

  /**
   * Writes source along the same two paths as the long setters, with no null case.
   */
  @Override
  public final void a(int value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      row.b().b(a.m, row.c(), value);
    } else {
      b.a().e();
      b.b().a(a.m, value);
    }
  }

  /**
   * Reads isRead as a boolean from column a.n.
   */
  @Override
  public final boolean n() {
    b.a().e();
    return (boolean) b.b().g(a.n);
  }

  /**
   * Same two-path boolean write as a(boolean), on column a.n for isRead.
   */
  @Override
  public final void c(boolean value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final Row row = b.b();
      row.b().a(a.n, row.c(), value);
    } else {
      b.a().e();
      b.b().a(a.n, value);
    }
  }

  /**
   * Returns the category link from column a.o, or null when the row's a(a.o) is true.
   */
  @Override
  public final Category o() {
    b.a().e();
    if (b.b().a(a.o)) {
      return null;
    }
    return b.a().a(Category.class, b.b().m(a.o), Collections.<String>emptyList());
  }

  /**
   * Same link-setting logic as the editor setter, for category in column a.o, skipped when b.d()
   * names category.
   */
  @Override
  public final void a(Category value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("category")) {
        return;
      }

      Category linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.o);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.o, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.o);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.o, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Returns the channel link from column a.p; channel and category both point to class_Category
   * rows, so the same Category may fill both.
   */
  @Override
  public final Category p() {
    b.a().e();
    if (b.b().a(a.p)) {
      return null;
    }
    return b.a().a(Category.class, b.b().m(a.p), Collections.<String>emptyList());
  }

  /**
   * Same link-setting logic as the editor setter, for channel in column a.p, skipped when b.d()
   * names channel.
   */
  @Override
  public final void b(Category value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("channel")) {
        return;
      }

      Category linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.p);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.p, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.p);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.p, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Returns the tags list. The first call wraps the LinkView from the row's n(a.q) in a RealmList
   * bound to the realm from b.a() and keeps it in c; every later call returns that same list, so
   * edits through one reference are seen through any other.
   */
  @Override
  public final RealmList<Tag> q() {
    b.a().e();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      LinkView linkView = b.b().n(a.q);
      c = new RealmList<Tag>(Tag.class, linkView, b.a());
      return c;
    }
  }

  /**
   * Replaces the tags links. When b.f() is true and the call is not stopped by b.c() or b.d(), a
   * list for which value.a() is false is rebuilt into a new RealmList, keeping null and proxy
   * items and passing other Tags through the realm's a(...). Then, on both paths, the LinkView is
   * fetched, links.a() runs on it, and each element is checked and appended by row index.
   */
  @Override
  public final void a(RealmList<Tag> value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("tags")) {
        return;
      }
      // A null value skips the rebuild and reaches the common part, where it returns right after
      // links.a().
      if (value != null && !value.a()) {
        Realm realm = (Realm) b.a();
        RealmList<Tag> original = value;
        value = new RealmList<Tag>();
        for (Tag item : original) {
          // A null item is copied into the rebuilt list as it is, so it then fails the instanceof
          // check below and throws.
          if (item == null || ((Object) item instanceof RealmObjectProxy)) {
            value.a(item);
          } else {
            value.a(realm.a(item));
          }
        }
      }
    }
    // From here on both paths run the same code; on the b.f() false path this e() call is the
    // first thing that happens.
    b.a().e();
    LinkView links = b.b().n(a.q);
    links.a();
    // Null ends the call after links.a() has already run on the link view, so nothing is appended.
    if (value == null) {
      return;
    }
    // Elements are checked one at a time; one that fails throws after the earlier ones have
    // already been appended by links.b(...).
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      // The element must be a proxy and RealmObject.a must accept it.
      if (!(linkedObject instanceof RealmObjectProxy) || !RealmObject.a(linkedObject)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Realm identity is compared by reference, as in the single-link setters.
      if (((RealmObjectProxy) linkedObject).G_().a() != b.a()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Appends the target's row index, read from its ProxyState row.
      links.b(((RealmObjectProxy) linkedObject).G_().b().c());
    }
  }

  /**
   * Reads videos from column a.r; the field holds one Video link, not a list, and is null when the
   * row's a(a.r) is true.
   */
  @Override
  public final Video r() {
    b.a().e();
    if (b.b().a(a.r)) {
      return null;
    }
    return b.a().a(Video.class, b.b().m(a.r), Collections.<String>emptyList());
  }

  /**
   * Link setter for videos in column a.r, with the same conversion, skip and realm checks as the
   * editor setter.
   */
  @Override
  public final void a(Video value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("videos")) {
        return;
      }

      Video linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.r);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.r, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.r);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.r, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Reads images, a single Image link, from column a.s; null when the row's a(a.s) is true.
   */
  @Override
  public final Image s() {
    b.a().e();
    if (b.b().a(a.s)) {
      return null;
    }
    return b.a().a(Image.class, b.b().m(a.s), Collections.<String>emptyList());
  }

  /**
   * Link setter for images in column a.s, following the editor setter's two paths and checks.
   */
  @Override
  public final void a(Image value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("images")) {
        return;
      }

      Image linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.s);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.s, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.s);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.s, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Reads the vidio link from column a.t, building a Vidio for the stored target row or returning
   * null.
   */
  @Override
  public final Vidio t() {
    b.a().e();
    if (b.b().a(a.t)) {
      return null;
    }
    return b.a().a(Vidio.class, b.b().m(a.t), Collections.<String>emptyList());
  }

  /**
   * Link setter for vidio in column a.t, following the editor setter's two paths and checks.
   */
  @Override
  public final void a(Vidio value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("vidio")) {
        return;
      }

      Vidio linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.t);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.t, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.t);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.t, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Reads relatedArticle, a single RelatedArticle link, from column a.u; null when the row's
   * a(a.u) is true.
   */
  @Override
  public final RelatedArticle u() {
    b.a().e();
    if (b.b().a(a.u)) {
      return null;
    }
    return b.a().a(RelatedArticle.class, b.b().m(a.u), Collections.<String>emptyList());
  }

  /**
   * Link setter for relatedArticle in column a.u, following the editor setter's two paths and
   * checks.
   */
  @Override
  public final void a(RelatedArticle value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      if (b.d().contains("relatedArticle")) {
        return;
      }

      RelatedArticle linkedObject = value;
      if (value != null && !((Object) value instanceof RealmObjectProxy)) {
        linkedObject = ((Realm) b.a()).a(value);
      }

      final Row row = b.b();
      if (linkedObject == null) {
        row.o(a.u);
      } else {
        if (!RealmObject.a(linkedObject)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)linkedObject).G_().a() != b.a()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(a.u, row.c(), ((RealmObjectProxy)linkedObject).G_().b().c(), true);
      }
    } else {
      b.a().e();
      if (value == null) {
        b.b().o(a.u);
        return;
      }
      if (!(value instanceof RealmObjectProxy) || !RealmObject.a(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).G_().a() != b.a()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }
      b.b().b(a.u, ((RealmObjectProxy) value).G_().b().c());
    }
  }

  /**
   * Returns the class_Article table, adding its columns first when sharedRealm.a reports it
   * missing. A new table gets 21 columns in model order: INTEGER for id, publishDate, updatedAt
   * and source, STRING for the five text fields, BOOLEAN for the three flags, OBJECT for the eight
   * single links and LIST for tags. The third argument is true only for the String columns, the
   * same columns for which the validator later requires table.a(column) to be true.
   */
  public static Table a(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_Article")) {
      Table table = sharedRealm.b("class_Article");
      table.a(RealmFieldType.INTEGER, "id", false);
      table.a(RealmFieldType.STRING, "title", true);
      table.a(RealmFieldType.STRING, "description", true);
      table.a(RealmFieldType.STRING, "content", true);
      table.a(RealmFieldType.STRING, "type", true);
      table.a(RealmFieldType.STRING, "canonicalUrl", true);
      table.a(RealmFieldType.INTEGER, "publishDate", false);
      table.a(RealmFieldType.INTEGER, "updatedAt", false);
      // Before each link column the target class's table is built through its own proxy when
      // absent, so a target table exists when the link column is added.
      if (!sharedRealm.a("class_Person")) {
        PersonRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "editor", sharedRealm.b("class_Person"));
      if (!sharedRealm.a("class_Person")) {
        PersonRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "reporter", sharedRealm.b("class_Person"));
      table.a(RealmFieldType.BOOLEAN, "isAdvetorial", false);
      table.a(RealmFieldType.BOOLEAN, "isMultipage", false);
      table.a(RealmFieldType.INTEGER, "source", false);
      table.a(RealmFieldType.BOOLEAN, "isRead", false);
      if (!sharedRealm.a("class_Category")) {
        CategoryRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "category", sharedRealm.b("class_Category"));
      if (!sharedRealm.a("class_Category")) {
        CategoryRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "channel", sharedRealm.b("class_Category"));
      if (!sharedRealm.a("class_Tag")) {
        TagRealmProxy.a(sharedRealm);
      }
      // tags is the only LIST column; its links target class_Tag rows.
      table.a(RealmFieldType.LIST, "tags", sharedRealm.b("class_Tag"));
      if (!sharedRealm.a("class_Video")) {
        VideoRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "videos", sharedRealm.b("class_Video"));
      if (!sharedRealm.a("class_Image")) {
        ImageRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "images", sharedRealm.b("class_Image"));
      if (!sharedRealm.a("class_Vidio")) {
        VidioRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "vidio", sharedRealm.b("class_Vidio"));
      if (!sharedRealm.a("class_RelatedArticle")) {
        RelatedArticleRealmProxy.a(sharedRealm);
      }
      table.a(RealmFieldType.OBJECT, "relatedArticle", sharedRealm.b("class_RelatedArticle"));
      // The id column index from table.a("id") is passed to h(...); the validator later requires
      // table.i(...) of that same column to be true and reports a missing index otherwise.
      table.h(table.a("id"));
      table.b("id");
      return table;
    }
    // An existing table is returned without any check of its columns; that is the job of
    // a(SharedRealm, boolean).
    return sharedRealm.b("class_Article");
  }

  /**
   * Checks an existing class_Article table against this model and returns its column info,
   * throwing RealmMigrationNeededException, with sharedRealm.h() as first argument, on the first
   * mismatch. The order is: table present, column count, primary key, then for each field its
   * presence, its type and the table.a(column) flag, and for links the target class and
   * table.d(column).
   */
  public static ArticleRealmProxy$ArticleColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (sharedRealm.a("class_Article")) {
      Table table = sharedRealm.b("class_Article");
      final long columnCount = table.c();
      // Exactly 21 columns passes on. Fewer always throws; more throws unless allowExtraColumns is
      // true, in which case RealmLog.a records the count and checking continues, e.g. 23 columns
      // with allowExtraColumns true logs and goes on to the field checks.
      if (columnCount != 21) {
        if (columnCount < 21) {
          throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 21 but was " + columnCount);
        }
        if (allowExtraColumns) {
          RealmLog.a("Field count is more than expected - expected 21 but was %1$d", columnCount);
        } else {
          throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 21 but was " + columnCount);
        }
      }
      // Name-to-type map over every column, extras included, so the checks below find fields by
      // name, not by position.
      Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
      for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.b(i), table.c(i));
      }

      // Built before the field checks, so its indices serve the primary key and nullability tests
      // below.
      final ArticleRealmProxy$ArticleColumnInfo columnInfo = new ArticleRealmProxy$ArticleColumnInfo(sharedRealm.h(), table);

      // table.f() must be true, otherwise the exception says no primary key is defined for id.
      if (!table.f()) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
      }
      // The table's e() column must equal the id column index; otherwise the message names the
      // column found through table.b(table.e()).
      if (table.e() != columnInfo.a) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field id");
      }
      if (!columnTypes.containsKey("id")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("id") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'id' in existing Realm file.");
      }
      // Throws IllegalStateException, not a migration exception, when table.a is true for the id
      // column and j(...) on that column gives anything other than -1.
      if (table.a(columnInfo.a) && table.j(columnInfo.a) != -1L) {
        throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
      }
      // The id column must pass table.i(...), the same column given to h(...) when the table was
      // built.
      if (!table.i(table.a("id"))) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
      }

      // The five String fields title, description, content, type and canonicalUrl each need a
      // column of that name, of type STRING, with table.a(column) true.
      if (!columnTypes.containsKey("title")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("title") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
      }
      if (!table.a(columnInfo.b)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("description")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("description") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'description' in existing Realm file.");
      }
      if (!table.a(columnInfo.c)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("content")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("content") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'content' in existing Realm file.");
      }
      if (!table.a(columnInfo.d)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("type")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("type") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'type' in existing Realm file.");
      }
      if (!table.a(columnInfo.e)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("canonicalUrl")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'canonicalUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("canonicalUrl") != RealmFieldType.STRING) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'canonicalUrl' in existing Realm file.");
      }
      if (!table.a(columnInfo.f)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'canonicalUrl' is required. Either set @Required to field 'canonicalUrl' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("publishDate")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'publishDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("publishDate") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'publishDate' in existing Realm file.");
      }
      // The primitive fields publishDate, updatedAt, isAdvetorial, isMultipage, source and isRead
      // need table.a(column) false; true throws.
      if (table.a(columnInfo.g)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'publishDate' does support null values in the existing Realm file. Use corresponding boxed type for field 'publishDate' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("updatedAt")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("updatedAt") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'updatedAt' in existing Realm file.");
      }
      if (table.a(columnInfo.h)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'updatedAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
      }
      // Each single link needs an OBJECT column, its target class present in sharedRealm, and
      // table.d(column).a(target) true; when that fails the message quotes the j() value of both
      // tables.
      if (!columnTypes.containsKey("editor")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'editor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("editor") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Person' for field 'editor'");
      }
      if (!sharedRealm.a("class_Person")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Person' for field 'editor'");
      }
      Table editorTable = sharedRealm.b("class_Person");
      if (!table.d(columnInfo.i).a(editorTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'editor': '" + table.d(columnInfo.i).j() + "' expected - was '" + editorTable.j() + "'");
      }
      if (!columnTypes.containsKey("reporter")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'reporter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("reporter") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Person' for field 'reporter'");
      }
      if (!sharedRealm.a("class_Person")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Person' for field 'reporter'");
      }
      Table reporterTable = sharedRealm.b("class_Person");
      if (!table.d(columnInfo.j).a(reporterTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'reporter': '" + table.d(columnInfo.j).j() + "' expected - was '" + reporterTable.j() + "'");
      }
      if (!columnTypes.containsKey("isAdvetorial")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isAdvetorial' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("isAdvetorial") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isAdvetorial' in existing Realm file.");
      }
      if (table.a(columnInfo.k)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isAdvetorial' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAdvetorial' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("isMultipage")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isMultipage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("isMultipage") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isMultipage' in existing Realm file.");
      }
      if (table.a(columnInfo.l)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isMultipage' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMultipage' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("source")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'source' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("source") != RealmFieldType.INTEGER) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'source' in existing Realm file.");
      }
      if (table.a(columnInfo.m)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'source' does support null values in the existing Realm file. Use corresponding boxed type for field 'source' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("isRead")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("isRead") != RealmFieldType.BOOLEAN) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isRead' in existing Realm file.");
      }
      if (table.a(columnInfo.n)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isRead' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRead' or migrate using RealmObjectSchema.setNullable().");
      }
      if (!columnTypes.containsKey("category")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("category") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Category' for field 'category'");
      }
      if (!sharedRealm.a("class_Category")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Category' for field 'category'");
      }
      Table categoryTable = sharedRealm.b("class_Category");
      if (!table.d(columnInfo.o).a(categoryTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'category': '" + table.d(columnInfo.o).j() + "' expected - was '" + categoryTable.j() + "'");
      }
      if (!columnTypes.containsKey("channel")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'channel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("channel") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Category' for field 'channel'");
      }
      if (!sharedRealm.a("class_Category")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Category' for field 'channel'");
      }
      Table channelTable = sharedRealm.b("class_Category");
      if (!table.d(columnInfo.p).a(channelTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'channel': '" + table.d(columnInfo.p).j() + "' expected - was '" + channelTable.j() + "'");
      }
      if (!columnTypes.containsKey("tags")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'tags'");
      }
      // tags follows the same scheme as the single links but must be a LIST column whose target
      // matches class_Tag.
      if (columnTypes.get("tags") != RealmFieldType.LIST) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Tag' for field 'tags'");
      }
      if (!sharedRealm.a("class_Tag")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Tag' for field 'tags'");
      }
      Table tagTable = sharedRealm.b("class_Tag");
      if (!table.d(columnInfo.q).a(tagTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'tags': '" + table.d(columnInfo.q).j() + "' expected - was '" + tagTable.j() + "'");
      }
      if (!columnTypes.containsKey("videos")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'videos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("videos") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Video' for field 'videos'");
      }
      if (!sharedRealm.a("class_Video")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Video' for field 'videos'");
      }
      Table videoTable = sharedRealm.b("class_Video");
      if (!table.d(columnInfo.r).a(videoTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'videos': '" + table.d(columnInfo.r).j() + "' expected - was '" + videoTable.j() + "'");
      }
      if (!columnTypes.containsKey("images")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'images' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("images") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Image' for field 'images'");
      }
      if (!sharedRealm.a("class_Image")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Image' for field 'images'");
      }
      Table imageTable = sharedRealm.b("class_Image");
      if (!table.d(columnInfo.s).a(imageTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'images': '" + table.d(columnInfo.s).j() + "' expected - was '" + imageTable.j() + "'");
      }
      if (!columnTypes.containsKey("vidio")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'vidio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("vidio") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Vidio' for field 'vidio'");
      }
      if (!sharedRealm.a("class_Vidio")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_Vidio' for field 'vidio'");
      }
      Table vidioTable = sharedRealm.b("class_Vidio");
      if (!table.d(columnInfo.t).a(vidioTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'vidio': '" + table.d(columnInfo.t).j() + "' expected - was '" + vidioTable.j() + "'");
      }
      if (!columnTypes.containsKey("relatedArticle")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'relatedArticle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
      }
      if (columnTypes.get("relatedArticle") != RealmFieldType.OBJECT) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'RelatedArticle' for field 'relatedArticle'");
      }
      if (!sharedRealm.a("class_RelatedArticle")) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_RelatedArticle' for field 'relatedArticle'");
      }
      Table relatedArticleTable = sharedRealm.b("class_RelatedArticle");
      if (!table.d(columnInfo.u).a(relatedArticleTable)) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'relatedArticle': '" + table.d(columnInfo.u).j() + "' expected - was '" + relatedArticleTable.j() + "'");
      }
      // Reached only when every check passed; the caller gets the column info built above.
      return columnInfo;
    }
    // A missing class_Article table is reported as a migration error; it is not created here.
    throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Article' class is missing from the schema for this Realm.");
  }

  /**
   * The table name used throughout this class for Article rows.
   */
  public static String v() {
    return "class_Article";
  }

  /**
   * Copies an Article into realm or returns a managed one. Proxies whose realm's c differs from
   * realm.c are rejected; proxies in a realm with the same f() are returned as they are; a source
   * already in cache returns its earlier result. With update true and a row holding the same id, a
   * proxy over that row is built and overwritten by a(realm, proxy, object, cache); otherwise
   * b(...) creates a new row.
   */
  public static Article a(Realm realm, Article object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Only proxies with a non-null realm are checked; c is compared by reference, and the message
    // ties a mismatch to a realm from another thread.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Such objects are not copied; the caller gets the very same instance back.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
    // Cache keys are source objects, so the same unmanaged Article met twice in one copy yields
    // one managed object.
    Object realmObject = cache.get(object);
    if (realmObject != null) {
      return (Article) realmObject;
    }
    Article realmObject2 = null;
    boolean canUpdate = update;
    // canUpdate starts from update and is cleared when no row has this id, which sends the flow to
    // the create path.
    if (canUpdate) {
      Table table = realm.b(Article.class);
      long pkColumnIndex = table.e();
      // Searches the column given by table.e() for the object's id; -1 means no row matched.
      long rowIndex = table.c(pkColumnIndex, ((ArticleRealmProxyInterface) object).a());
      if (rowIndex != -1L) {
        try {
          // The context gets the realm, table.e(rowIndex), the Article column info, false and an
          // empty list just before construction, so the new proxy's b() can read them.
          objectContext.a(realm, table.e(rowIndex), realm.f.a(Article.class), false, Collections.<String> emptyList());
          realmObject2 = new ArticleRealmProxy();
          // Cached before its fields are overwritten, so a link path that returns to this Article
          // through this method reuses the proxy.
          cache.put(object, (RealmObjectProxy) realmObject2);
        } finally {
          // Runs whether or not construction throws, pairing the context's a(...) call with f().
          objectContext.f();
        }
      } else {
        canUpdate = false;
      }
    }

    // For example, update true and id 7 present: the row for 7 is overwritten; update true with id
    // 7 absent, or update false: b(...) is asked to create a row with id 7.
    if (canUpdate) {
      return a(realm, realmObject2, object, cache);
    } else {
      return b(realm, object, update, cache);
    }
  }

  /**
   * Creates a new managed Article from newObject. The row comes from realm.a(Article.class, id,
   * empty list), so the id is set at creation, and the other fields are copied in model order
   * through the proxy setters. Each link reuses a managed object from cache when its source was
   * already copied, otherwise recurses into the target type's copy method with the same update
   * flag and cache.
   */
  private static Article b(Realm realm, Article newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Guards against a second creation when the same source reaches this method again.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Article) cachedRealmObject;
    }
    Article realmObject = realm.a(Article.class, Long.valueOf(((ArticleRealmProxyInterface) newObject).a()), Collections.<String>emptyList());
    // Cached before any link is followed, so a later call of this class's copy with newObject
    // finds it instead of making another row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((ArticleRealmProxyInterface) realmObject).a(((ArticleRealmProxyInterface) newObject).F_());
    ((ArticleRealmProxyInterface) realmObject).b(((ArticleRealmProxyInterface) newObject).c());
    ((ArticleRealmProxyInterface) realmObject).c(((ArticleRealmProxyInterface) newObject).d());
    ((ArticleRealmProxyInterface) realmObject).d(((ArticleRealmProxyInterface) newObject).e());
    ((ArticleRealmProxyInterface) realmObject).e(((ArticleRealmProxyInterface) newObject).f());
    ((ArticleRealmProxyInterface) realmObject).b(((ArticleRealmProxyInterface) newObject).g());
    ((ArticleRealmProxyInterface) realmObject).c(((ArticleRealmProxyInterface) newObject).h());

    // A null editor clears the link; a non-null one already copied in this run is linked directly,
    // otherwise it is copied first.
    Person editorObj = ((ArticleRealmProxyInterface) newObject).i();
    if (editorObj != null) {
      Person cacheeditor = (Person) cache.get(editorObj);
      if (cacheeditor != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cacheeditor);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(PersonRealmProxy.a(realm, editorObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Person) null);
    }

    // reporter is resolved the same way as editor: cached copy, fresh copy, or null to clear.
    Person reporterObj = ((ArticleRealmProxyInterface) newObject).j();
    if (reporterObj != null) {
      Person cachereporter = (Person) cache.get(reporterObj);
      if (cachereporter != null) {
        ((ArticleRealmProxyInterface) realmObject).b(cachereporter);
      } else {
        ((ArticleRealmProxyInterface) realmObject).b(PersonRealmProxy.a(realm, reporterObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).b((Person) null);
    }

    ((ArticleRealmProxyInterface) realmObject).a(((ArticleRealmProxyInterface) newObject).k());
    ((ArticleRealmProxyInterface) realmObject).b(((ArticleRealmProxyInterface) newObject).l());
    ((ArticleRealmProxyInterface) realmObject).a(((ArticleRealmProxyInterface) newObject).m());
    ((ArticleRealmProxyInterface) realmObject).c(((ArticleRealmProxyInterface) newObject).n());

    // category and channel below both go through CategoryRealmProxy, so one source Category used
    // for both maps to a single managed Category through the cache.
    Category categoryObj = ((ArticleRealmProxyInterface) newObject).o();
    if (categoryObj != null) {
      Category cachecategory = (Category) cache.get(categoryObj);
      if (cachecategory != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cachecategory);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(CategoryRealmProxy.a(realm, categoryObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Category) null);
    }

    Category channelObj = ((ArticleRealmProxyInterface) newObject).p();
    if (channelObj != null) {
      Category cachechannel = (Category) cache.get(channelObj);
      if (cachechannel != null) {
        ((ArticleRealmProxyInterface) realmObject).b(cachechannel);
      } else {
        ((ArticleRealmProxyInterface) realmObject).b(CategoryRealmProxy.a(realm, channelObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).b((Category) null);
    }

    // Items are appended to the new object's list from q(), reusing cached managed Tags and
    // copying the rest; a null source list leaves the new list as it is.
    RealmList<Tag> tagsList = ((ArticleRealmProxyInterface) newObject).q();
    if (tagsList != null) {
      RealmList<Tag> tagsRealmList = ((ArticleRealmProxyInterface) realmObject).q();
      for (int i = 0; i < tagsList.size(); i++) {
        Tag tagsItem = tagsList.b(i);
        Tag cachetags = (Tag) cache.get(tagsItem);
        if (cachetags != null) {
          tagsRealmList.a(cachetags);
        } else {
          tagsRealmList.a(TagRealmProxy.a(realm, tagsList.b(i), update, cache));
        }
      }
    }

    // The remaining single links, videos, images, vidio and relatedArticle, follow the same
    // cache-or-copy-or-null rule.
    Video videosObj = ((ArticleRealmProxyInterface) newObject).r();
    if (videosObj != null) {
      Video cachevideos = (Video) cache.get(videosObj);
      if (cachevideos != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cachevideos);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(VideoRealmProxy.a(realm, videosObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Video) null);
    }

    Image imagesObj = ((ArticleRealmProxyInterface) newObject).s();
    if (imagesObj != null) {
      Image cacheimages = (Image) cache.get(imagesObj);
      if (cacheimages != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cacheimages);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(ImageRealmProxy.a(realm, imagesObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Image) null);
    }

    Vidio vidioObj = ((ArticleRealmProxyInterface) newObject).t();
    if (vidioObj != null) {
      Vidio cachevidio = (Vidio) cache.get(vidioObj);
      if (cachevidio != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cachevidio);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(VidioRealmProxy.a(realm, vidioObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Vidio) null);
    }

    RelatedArticle relatedArticleObj = ((ArticleRealmProxyInterface) newObject).u();
    if (relatedArticleObj != null) {
      RelatedArticle cacherelatedArticle = (RelatedArticle) cache.get(relatedArticleObj);
      if (cacherelatedArticle != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cacherelatedArticle);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(RelatedArticleRealmProxy.a(realm, relatedArticleObj, update, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((RelatedArticle) null);
    }
    // Returned after every field and link is set.
    return realmObject;
  }

  /**
   * Writes an Article into realm through native table calls and returns its row index, recording
   * source-to-row pairs in cache. A managed object of the same realm returns its own row without
   * writing. Null strings and null links are skipped, so those columns are not written; linked
   * objects not yet in cache are inserted first through their proxies.
   */
  public static long a(Realm realm, Article object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
      // The row index comes from the object's own ProxyState row.
      return ((RealmObjectProxy)object).G_().b().c();
    }
    Table table = realm.b(Article.class);
    long tableNativePtr = table.a();
    // realm.f.a(Article.class) yields the column info whose indices address every column written
    // below.
    ArticleRealmProxy$ArticleColumnInfo columnInfo = (ArticleRealmProxy$ArticleColumnInfo) realm.f.a(Article.class);
    long pkColumnIndex = table.e();
    long rowIndex = -1L;
    // a() returns a long, so the boxed key is never null and the lookup always runs.
    Long primaryKeyValue = ((ArticleRealmProxyInterface) object).a();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ArticleRealmProxyInterface) object).a());
    }
    // No row with this id: a new row is made with table.a(id, false) and its index is used for
    // every write below.
    if (rowIndex == -1L) {
      rowIndex = table.a(Long.valueOf(((ArticleRealmProxyInterface) object).a()), false);
    } else {
      Table.a(primaryKeyValue);
    }
    // Cached before links are followed, so a link path that returns to this object reuses the row
    // index.
    cache.put(object, rowIndex);
    String realmGet$title = ((ArticleRealmProxyInterface)object).F_();
    // A null string is not written, so the column keeps whatever value the row already has.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
    }
    String realmGet$description = ((ArticleRealmProxyInterface)object).c();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
    }
    String realmGet$content = ((ArticleRealmProxyInterface)object).d();
    if (realmGet$content != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$content, false);
    }
    String realmGet$type = ((ArticleRealmProxyInterface)object).e();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$type, false);
    }
    String realmGet$canonicalUrl = ((ArticleRealmProxyInterface)object).f();
    if (realmGet$canonicalUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$canonicalUrl, false);
    }
    // publishDate and updatedAt are always written, having no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((ArticleRealmProxyInterface)object).g(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((ArticleRealmProxyInterface)object).h(), false);

    Person editorObj = ((ArticleRealmProxyInterface)object).i();
    if (editorObj != null) {
      // A cached row index means this Person was already inserted in this run; otherwise its proxy
      // inserts it and returns the index.
      Long cacheeditor = cache.get(editorObj);
      if (cacheeditor == null) {
        cacheeditor = PersonRealmProxy.a(realm, editorObj, cache);
      }
      // Stores the target row index in the editor column; a null editor skips this, so no link is
      // written.
      Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheeditor, false);
    }

    Person reporterObj = ((ArticleRealmProxyInterface)object).j();
    if (reporterObj != null) {
      Long cachereporter = cache.get(reporterObj);
      if (cachereporter == null) {
        cachereporter = PersonRealmProxy.a(realm, reporterObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachereporter, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((ArticleRealmProxyInterface)object).k(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((ArticleRealmProxyInterface)object).l(), false);
    // source is passed to nativeSetLong like the other integer columns.
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((ArticleRealmProxyInterface)object).m(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((ArticleRealmProxyInterface)object).n(), false);

    // category, channel and the later single links follow the editor pattern: cached index or
    // fresh insert, then nativeSetLink, and nothing for null.
    Category categoryObj = ((ArticleRealmProxyInterface)object).o();
    if (categoryObj != null) {
      Long cachecategory = cache.get(categoryObj);
      if (cachecategory == null) {
        cachecategory = CategoryRealmProxy.a(realm, categoryObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cachecategory, false);
    }

    Category channelObj = ((ArticleRealmProxyInterface)object).p();
    if (channelObj != null) {
      Long cachechannel = cache.get(channelObj);
      if (cachechannel == null) {
        cachechannel = CategoryRealmProxy.a(realm, channelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cachechannel, false);
    }

    RealmList<Tag> tagsList = ((ArticleRealmProxyInterface) object).q();
    if (tagsList != null) {
      // Opens a native LinkView pointer for this row's tags column, appends each Tag's row index,
      // and closes the pointer after the loop.
      long tagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.q, rowIndex);
      for (Tag tagsItem : tagsList) {
        Long cacheItemIndextags = cache.get(tagsItem);
        if (cacheItemIndextags == null) {
          cacheItemIndextags = TagRealmProxy.a(realm, tagsItem, cache);
        }
        // Items not yet in cache are inserted first, so every appended index refers to a written
        // row.
        LinkView.nativeAdd(tagsNativeLinkViewPtr, cacheItemIndextags);
      }
      // Paired with the nativeGetLinkView call above.
      LinkView.nativeClose(tagsNativeLinkViewPtr);
    }

    Video videosObj = ((ArticleRealmProxyInterface)object).r();
    if (videosObj != null) {
      Long cachevideos = cache.get(videosObj);
      if (cachevideos == null) {
        cachevideos = VideoRealmProxy.a(realm, videosObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cachevideos, false);
    }

    Image imagesObj = ((ArticleRealmProxyInterface)object).s();
    if (imagesObj != null) {
      Long cacheimages = cache.get(imagesObj);
      if (cacheimages == null) {
        cacheimages = ImageRealmProxy.a(realm, imagesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheimages, false);
    }

    Vidio vidioObj = ((ArticleRealmProxyInterface)object).t();
    if (vidioObj != null) {
      Long cachevidio = cache.get(vidioObj);
      if (cachevidio == null) {
        cachevidio = VidioRealmProxy.a(realm, vidioObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, cachevidio, false);
    }

    RelatedArticle relatedArticleObj = ((ArticleRealmProxyInterface)object).u();
    if (relatedArticleObj != null) {
      Long cacherelatedArticle = cache.get(relatedArticleObj);
      if (cacherelatedArticle == null) {
        cacherelatedArticle = RelatedArticleRealmProxy.a(realm, relatedArticleObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacherelatedArticle, false);
    }
    // The row index of the written Article, also stored in cache.
    return rowIndex;
  }

  /**
   * Inserts many Articles with the same steps as the single insert, but fetches the table, column
   * info and key column once for the whole run. Objects already in cache are skipped, so a source
   * repeated in the iterator is written once. Links here go through the table's a(column, row,
   * target, false) instead of nativeSetLink.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(Article.class);
    long tableNativePtr = table.a();
    ArticleRealmProxy$ArticleColumnInfo columnInfo = (ArticleRealmProxy$ArticleColumnInfo) realm.f.a(Article.class);
    long pkColumnIndex = table.e();
    Article object = null;
    while (objects.hasNext()) {
      object = (Article) objects.next();
      // Skipped objects keep the row index recorded earlier in cache.
      if(!cache.containsKey(object)) {
        // A managed object of the same realm only records its own row index, and the loop moves on
        // without writing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).G_().a() != null && ((RealmObjectProxy) object).G_().a().f().equals(realm.f())) {
          cache.put(object, ((RealmObjectProxy)object).G_().b().c());
          continue;
        }
        long rowIndex = -1L;
        Long primaryKeyValue = ((ArticleRealmProxyInterface) object).a();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ArticleRealmProxyInterface) object).a());
        }
        if (rowIndex == -1L) {
          rowIndex = table.a(Long.valueOf(((ArticleRealmProxyInterface) object).a()), false);
        } else {
          Table.a(primaryKeyValue);
        }
        // Recorded before links are followed, as in the single insert.
        cache.put(object, rowIndex);
        String realmGet$title = ((ArticleRealmProxyInterface)object).F_();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((ArticleRealmProxyInterface)object).c();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        }
        String realmGet$content = ((ArticleRealmProxyInterface)object).d();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$content, false);
        }
        String realmGet$type = ((ArticleRealmProxyInterface)object).e();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$type, false);
        }
        String realmGet$canonicalUrl = ((ArticleRealmProxyInterface)object).f();
        if (realmGet$canonicalUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$canonicalUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((ArticleRealmProxyInterface)object).g(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((ArticleRealmProxyInterface)object).h(), false);

        Person editorObj = ((ArticleRealmProxyInterface)object).i();
        if (editorObj != null) {
          Long cacheeditor = cache.get(editorObj);
          if (cacheeditor == null) {
            cacheeditor = PersonRealmProxy.a(realm, editorObj, cache);
          }
          // longValue() unboxes the index found in cache or returned by the Person insert just
          // above.
          table.a(columnInfo.i, rowIndex, cacheeditor.longValue(), false);
        }

        Person reporterObj = ((ArticleRealmProxyInterface)object).j();
        if (reporterObj != null) {
          Long cachereporter = cache.get(reporterObj);
          if (cachereporter == null) {
            cachereporter = PersonRealmProxy.a(realm, reporterObj, cache);
          }
          table.a(columnInfo.j, rowIndex, cachereporter.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((ArticleRealmProxyInterface)object).k(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((ArticleRealmProxyInterface)object).l(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((ArticleRealmProxyInterface)object).m(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, ((ArticleRealmProxyInterface)object).n(), false);

        Category categoryObj = ((ArticleRealmProxyInterface)object).o();
        if (categoryObj != null) {
          Long cachecategory = cache.get(categoryObj);
          if (cachecategory == null) {
            cachecategory = CategoryRealmProxy.a(realm, categoryObj, cache);
          }
          table.a(columnInfo.o, rowIndex, cachecategory.longValue(), false);
        }

        Category channelObj = ((ArticleRealmProxyInterface)object).p();
        if (channelObj != null) {
          Long cachechannel = cache.get(channelObj);
          if (cachechannel == null) {
            cachechannel = CategoryRealmProxy.a(realm, channelObj, cache);
          }
          table.a(columnInfo.p, rowIndex, cachechannel.longValue(), false);
        }

        // tags are handled as in the single insert: open a LinkView pointer, append each index,
        // close it.
        RealmList<Tag> tagsList = ((ArticleRealmProxyInterface) object).q();
        if (tagsList != null) {
          long tagsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.q, rowIndex);
          for (Tag tagsItem : tagsList) {
              Long cacheItemIndextags = cache.get(tagsItem);
              if (cacheItemIndextags == null) {
                cacheItemIndextags = TagRealmProxy.a(realm, tagsItem, cache);
              }
              LinkView.nativeAdd(tagsNativeLinkViewPtr, cacheItemIndextags);
          }
          LinkView.nativeClose(tagsNativeLinkViewPtr);
        }

        Video videosObj = ((ArticleRealmProxyInterface)object).r();
        if (videosObj != null) {
          Long cachevideos = cache.get(videosObj);
          if (cachevideos == null) {
            cachevideos = VideoRealmProxy.a(realm, videosObj, cache);
          }
          table.a(columnInfo.r, rowIndex, cachevideos.longValue(), false);
        }

        Image imagesObj = ((ArticleRealmProxyInterface)object).s();
        if (imagesObj != null) {
          Long cacheimages = cache.get(imagesObj);
          if (cacheimages == null) {
            cacheimages = ImageRealmProxy.a(realm, imagesObj, cache);
          }
          table.a(columnInfo.s, rowIndex, cacheimages.longValue(), false);
        }

        Vidio vidioObj = ((ArticleRealmProxyInterface)object).t();
        if (vidioObj != null) {
          Long cachevidio = cache.get(vidioObj);
          if (cachevidio == null) {
            cachevidio = VidioRealmProxy.a(realm, vidioObj, cache);
          }
          table.a(columnInfo.t, rowIndex, cachevidio.longValue(), false);
        }

        RelatedArticle relatedArticleObj = ((ArticleRealmProxyInterface)object).u();
        if (relatedArticleObj != null) {
          Long cacherelatedArticle = cache.get(relatedArticleObj);
          if (cacherelatedArticle == null) {
            cacherelatedArticle = RelatedArticleRealmProxy.a(realm, relatedArticleObj, cache);
          }
          table.a(columnInfo.u, rowIndex, cacherelatedArticle.longValue(), false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged Article from a managed one, following links down to maxDepth, and returns
   * null past maxDepth or for null input. The cache maps each managed object to its copy and the
   * depth it was filled at, so a shared object is copied once, and one reached again at a
   * shallower depth is refilled so its links go deeper.
   */
  public static Article a(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example with maxDepth 1, an Article reached at depth 2 returns null at once; one at
    // depth 1 is filled, its tags set to null and its links requested at depth 2.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    Article unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    // A copy filled at the same or a shallower depth is returned; one filled deeper is reused but
    // refilled from this depth.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // cachedObject.a holds the depth the copy was last filled at and cachedObject.b the copy
        // itself.
        return (Article) cachedObject.b;
      } else {
        unmanagedObject = (Article) cachedObject.b;
        // Lowering the stored depth before refilling lets later visits at this depth or deeper
        // return the copy as it is. Example: filled at depth 2 with maxDepth 2, then met at depth
        // 1; the stored 2 becomes 1 and links are copied again at depth 2.
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new Article();
      // Put in the cache before any field is copied, so a link path that leads back to this
      // Article gets this copy instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((ArticleRealmProxyInterface) unmanagedObject).a(((ArticleRealmProxyInterface) realmObject).a());
    ((ArticleRealmProxyInterface) unmanagedObject).a(((ArticleRealmProxyInterface) realmObject).F_());
    ((ArticleRealmProxyInterface) unmanagedObject).b(((ArticleRealmProxyInterface) realmObject).c());
    ((ArticleRealmProxyInterface) unmanagedObject).c(((ArticleRealmProxyInterface) realmObject).d());
    ((ArticleRealmProxyInterface) unmanagedObject).d(((ArticleRealmProxyInterface) realmObject).e());
    ((ArticleRealmProxyInterface) unmanagedObject).e(((ArticleRealmProxyInterface) realmObject).f());
    ((ArticleRealmProxyInterface) unmanagedObject).b(((ArticleRealmProxyInterface) realmObject).g());
    ((ArticleRealmProxyInterface) unmanagedObject).c(((ArticleRealmProxyInterface) realmObject).h());

    // Deep copy of editor
    ((ArticleRealmProxyInterface) unmanagedObject).a(PersonRealmProxy.a(((ArticleRealmProxyInterface) realmObject).i(), currentDepth + 1, maxDepth, cache));

    // Deep copy of reporter
    ((ArticleRealmProxyInterface) unmanagedObject).b(PersonRealmProxy.a(((ArticleRealmProxyInterface) realmObject).j(), currentDepth + 1, maxDepth, cache));
    ((ArticleRealmProxyInterface) unmanagedObject).a(((ArticleRealmProxyInterface) realmObject).k());
    ((ArticleRealmProxyInterface) unmanagedObject).b(((ArticleRealmProxyInterface) realmObject).l());
    ((ArticleRealmProxyInterface) unmanagedObject).a(((ArticleRealmProxyInterface) realmObject).m());
    ((ArticleRealmProxyInterface) unmanagedObject).c(((ArticleRealmProxyInterface) realmObject).n());

    // Deep copy of category
    ((ArticleRealmProxyInterface) unmanagedObject).a(CategoryRealmProxy.a(((ArticleRealmProxyInterface) realmObject).o(), currentDepth + 1, maxDepth, cache));

    // Deep copy of channel
    ((ArticleRealmProxyInterface) unmanagedObject).b(CategoryRealmProxy.a(((ArticleRealmProxyInterface) realmObject).p(), currentDepth + 1, maxDepth, cache));

    // Deep copy of tags
    if (currentDepth == maxDepth) {
      ((ArticleRealmProxyInterface) unmanagedObject).a((RealmList<Tag>) null);
    } else {
      // Reached only when currentDepth is below maxDepth: a fresh RealmList is set on the copy,
      // then filled with a copy of each managed Tag made one level deeper. At maxDepth the tags
      // field is set to null instead of an empty list.
      RealmList<Tag> managedtagsList = ((ArticleRealmProxyInterface) realmObject).q();
      RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
      ((ArticleRealmProxyInterface) unmanagedObject).a(unmanagedtagsList);
      // All items share one next depth, so each Tag copy goes to the same level regardless of its
      // position in the list.
      int nextDepth = currentDepth + 1;
      int size = managedtagsList.size();
      for (int i = 0; i < size; i++) {
        // Items are read by position up to the size taken before the loop.
        Tag item = TagRealmProxy.a(managedtagsList.b(i), nextDepth, maxDepth, cache);
        unmanagedtagsList.a(item);
      }
    }

    // Deep copy of videos
    ((ArticleRealmProxyInterface) unmanagedObject).a(VideoRealmProxy.a(((ArticleRealmProxyInterface) realmObject).r(), currentDepth + 1, maxDepth, cache));

    // Deep copy of images
    ((ArticleRealmProxyInterface) unmanagedObject).a(ImageRealmProxy.a(((ArticleRealmProxyInterface) realmObject).s(), currentDepth + 1, maxDepth, cache));

    // Deep copy of vidio
    ((ArticleRealmProxyInterface) unmanagedObject).a(VidioRealmProxy.a(((ArticleRealmProxyInterface) realmObject).t(), currentDepth + 1, maxDepth, cache));

    // Deep copy of relatedArticle
    ((ArticleRealmProxyInterface) unmanagedObject).a(RelatedArticleRealmProxy.a(((ArticleRealmProxyInterface) realmObject).u(), currentDepth + 1, maxDepth, cache));
    // Links cut off by maxDepth are null in the returned copy.
    return unmanagedObject;
  }

  /**
   * Overwrites every field of an existing managed Article with those of newObject, except id,
   * whose value located the row. Links are resolved as in the create path, but true is always
   * passed as the update flag to the linked types' copy methods.
   */
  private static Article a(Realm realm, Article realmObject, Article newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((ArticleRealmProxyInterface) realmObject).a(((ArticleRealmProxyInterface) newObject).F_());
    ((ArticleRealmProxyInterface) realmObject).b(((ArticleRealmProxyInterface) newObject).c());
    ((ArticleRealmProxyInterface) realmObject).c(((ArticleRealmProxyInterface) newObject).d());
    ((ArticleRealmProxyInterface) realmObject).d(((ArticleRealmProxyInterface) newObject).e());
    ((ArticleRealmProxyInterface) realmObject).e(((ArticleRealmProxyInterface) newObject).f());
    ((ArticleRealmProxyInterface) realmObject).b(((ArticleRealmProxyInterface) newObject).g());
    ((ArticleRealmProxyInterface) realmObject).c(((ArticleRealmProxyInterface) newObject).h());
    // A null editor in newObject clears the link on the stored row.
    Person editorObj = ((ArticleRealmProxyInterface) newObject).i();
    if (editorObj != null) {
      Person cacheeditor = (Person) cache.get(editorObj);
      if (cacheeditor != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cacheeditor);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(PersonRealmProxy.a(realm, editorObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Person) null);
    }
    Person reporterObj = ((ArticleRealmProxyInterface) newObject).j();
    if (reporterObj != null) {
      Person cachereporter = (Person) cache.get(reporterObj);
      if (cachereporter != null) {
        ((ArticleRealmProxyInterface) realmObject).b(cachereporter);
      } else {
        ((ArticleRealmProxyInterface) realmObject).b(PersonRealmProxy.a(realm, reporterObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).b((Person) null);
    }
    ((ArticleRealmProxyInterface) realmObject).a(((ArticleRealmProxyInterface) newObject).k());
    ((ArticleRealmProxyInterface) realmObject).b(((ArticleRealmProxyInterface) newObject).l());
    ((ArticleRealmProxyInterface) realmObject).a(((ArticleRealmProxyInterface) newObject).m());
    ((ArticleRealmProxyInterface) realmObject).c(((ArticleRealmProxyInterface) newObject).n());
    Category categoryObj = ((ArticleRealmProxyInterface) newObject).o();
    if (categoryObj != null) {
      Category cachecategory = (Category) cache.get(categoryObj);
      if (cachecategory != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cachecategory);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(CategoryRealmProxy.a(realm, categoryObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Category) null);
    }
    Category channelObj = ((ArticleRealmProxyInterface) newObject).p();
    if (channelObj != null) {
      Category cachechannel = (Category) cache.get(channelObj);
      if (cachechannel != null) {
        ((ArticleRealmProxyInterface) realmObject).b(cachechannel);
      } else {
        ((ArticleRealmProxyInterface) realmObject).b(CategoryRealmProxy.a(realm, channelObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).b((Category) null);
    }
    // Both lists are read before the stored one is emptied.
    RealmList<Tag> tagsList = ((ArticleRealmProxyInterface) newObject).q();
    RealmList<Tag> tagsRealmList = ((ArticleRealmProxyInterface) realmObject).q();
    // Emptied first, so the result holds only newObject's tags and none of the old ones; a null
    // list in newObject leaves it empty.
    tagsRealmList.clear();
    if (tagsList != null) {
      for (int i = 0; i < tagsList.size(); i++) {
        Tag tagsItem = tagsList.b(i);
        Tag cachetags = (Tag) cache.get(tagsItem);
        if (cachetags != null) {
          tagsRealmList.a(cachetags);
        } else {
          // Tags not in cache are copied with update true.
          tagsRealmList.a(TagRealmProxy.a(realm, tagsList.b(i), true, cache));
        }
      }
    }
    Video videosObj = ((ArticleRealmProxyInterface) newObject).r();
    if (videosObj != null) {
      Video cachevideos = (Video) cache.get(videosObj);
      if (cachevideos != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cachevideos);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(VideoRealmProxy.a(realm, videosObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Video) null);
    }
    Image imagesObj = ((ArticleRealmProxyInterface) newObject).s();
    if (imagesObj != null) {
      Image cacheimages = (Image) cache.get(imagesObj);
      if (cacheimages != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cacheimages);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(ImageRealmProxy.a(realm, imagesObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Image) null);
    }
    Vidio vidioObj = ((ArticleRealmProxyInterface) newObject).t();
    if (vidioObj != null) {
      Vidio cachevidio = (Vidio) cache.get(vidioObj);
      if (cachevidio != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cachevidio);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(VidioRealmProxy.a(realm, vidioObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((Vidio) null);
    }
    RelatedArticle relatedArticleObj = ((ArticleRealmProxyInterface) newObject).u();
    if (relatedArticleObj != null) {
      RelatedArticle cacherelatedArticle = (RelatedArticle) cache.get(relatedArticleObj);
      if (cacherelatedArticle != null) {
        ((ArticleRealmProxyInterface) realmObject).a(cacherelatedArticle);
      } else {
        ((ArticleRealmProxyInterface) realmObject).a(RelatedArticleRealmProxy.a(realm, relatedArticleObj, true, cache));
      }
    } else {
      ((ArticleRealmProxyInterface) realmObject).a((RelatedArticle) null);
    }
    // The same managed object passed in, now holding newObject's values.
    return realmObject;
  }

  /**
   * Builds a one-line summary such as Article =
   * [{id:5},{title:null},...,{editor:Person},...,{tags:RealmList<Tag>[2]},...]. Links show only
   * their type name or null, and tags show the list size. An object that RealmObject.a rejects
   * prints Invalid object without reading any column.
   */
  @Override
  public String toString() {
    if (!RealmObject.a(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Article = [");
    stringBuilder.append("{id:");
    stringBuilder.append(a());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    // Each String getter is called twice when its value is non-null, once for the test and once
    // for the text.
    stringBuilder.append(F_() != null ? F_() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(c() != null ? c() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(d() != null ? d() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(e() != null ? e() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{canonicalUrl:");
    stringBuilder.append(f() != null ? f() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publishDate:");
    stringBuilder.append(g());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(h());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{editor:");
    stringBuilder.append(i() != null ? "Person" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reporter:");
    stringBuilder.append(j() != null ? "Person" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAdvetorial:");
    stringBuilder.append(k());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMultipage:");
    stringBuilder.append(l());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{source:");
    stringBuilder.append(m());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isRead:");
    stringBuilder.append(n());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(o() != null ? "Category" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{channel:");
    stringBuilder.append(p() != null ? "Category" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tags:");
    // q() creates and caches the tags list if this is its first use.
    stringBuilder.append("RealmList<Tag>[").append(q().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videos:");
    stringBuilder.append(r() != null ? "Video" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{images:");
    stringBuilder.append(s() != null ? "Image" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vidio:");
    stringBuilder.append(t() != null ? "Vidio" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{relatedArticle:");
    stringBuilder.append(u() != null ? "RelatedArticle" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the ProxyState b, through which the static helpers and the link setters reach another
   * object's realm and row.
   */
  @Override
  public final ProxyState G_() {
    return b;
  }

  /**
   * Hash from the realm's f() string, the table's name via j() and the row index, mixed with the
   * 17 and 31 factors; a null string adds 0. The row index is folded to an int by XOR of its high
   * and low halves, e.g. 4294967299 (high 1, low 3) gives 2. It agrees with equals, which compares
   * the same three values.
   */
  @Override
  public int hashCode() {
    String realmName = b.a().f();
    String tableName = b.b().b().j();
    long rowIndex = b.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another ArticleRealmProxy can be equal; a plain Article never is, even with the same
    // id.
    if (o == null || getClass() != o.getClass()) return false;

    ArticleRealmProxy aArticle = (ArticleRealmProxy)o;

    String realmName = b.a().f();
    String otherRealmName = aArticle.b.a().f();
    // Null-aware comparison: two null realm names match, one null and one not do not.
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = b.b().b().j();
    String otherTableName = aArticle.b.b().b().j();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally the row indices must match, so two proxies over the same row of the same realm and
    // table are equal.
    if (b.b().c() != aArticle.b.b().c()) return false;

    return true;
  }

}
