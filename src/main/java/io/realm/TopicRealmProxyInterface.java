/*
 * Accessor contract for a Topic: a getter and a setter for each of five strings plus the
 * attributes list, through which TopicRealmProxy's static routines read and write objects.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.TopicAttribute;

public interface TopicRealmProxyInterface {
    void a(RealmList<TopicAttribute> topicAttribute);

    RealmList<TopicAttribute> f();

    void e(String content);

    String e();

    void d(String shortDesc);

    String d();

    void c(String image);

    String c();

    void b(String type);

    String Y_();

    void a(String title);

    String a();
}
