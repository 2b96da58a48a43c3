// Stand-in for Realm's RealmObject (not served by any registry): the base class of the app's stored entities.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
