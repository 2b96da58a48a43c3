/*
 * Declares the accessors for Article's managed fields. Parameterless methods return String, long,
 * int, boolean, Person, Category, RealmList<Tag>, Video, Image, Vidio and RelatedArticle values,
 * and the one-argument void methods take those same types. The setter names are heavily
 * overloaded, so the argument's static type alone picks which one runs.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Category;
import com.talnora.liputan6.android.entity.realm.Image;
import com.talnora.liputan6.android.entity.realm.Person;
import com.talnora.liputan6.android.entity.realm.RelatedArticle;
import com.talnora.liputan6.android.entity.realm.Tag;
import com.talnora.liputan6.android.entity.realm.Video;
import com.talnora.liputan6.android.entity.realm.Vidio;

// Accessors for the managed fields of Article
public interface ArticleRealmProxyInterface {

    public String F_();

    public long a();

    /**
     * Because a(int) and a(long) are both declared, an int argument selects a(int); to reach
     * a(long) the caller must pass a long such as 5L. A bare null passed to a(...) is ambiguous
     * among its reference-type overloads and needs a cast.
     */
    public void a(int value);

    public void a(long value);

    public void a(Category value);

    public void a(Image value);

    public void a(Person value);

    public void a(RelatedArticle value);

    public void a(Video value);

    public void a(Vidio value);

    public void a(RealmList<Tag> value);

    public void a(String value);

    public void a(boolean value);

    public void b(long value);

    public void b(Category value);

    public void b(Person value);

    public void b(String value);

    public void b(boolean value);

    public String c();

    public void c(long value);

    public void c(String value);

    public void c(boolean value);

    public String d();

    public void d(String value);

    public String e();

    public void e(String value);

    public String f();

    public long g();

    public long h();

    public Person i();

    public Person j();

    public boolean k();

    public boolean l();

    public int m();

    public boolean n();

    public Category o();

    public Category p();

    public RealmList<Tag> q();

    public Video r();

    public Image s();

    public Vidio t();

    public RelatedArticle u();
}
