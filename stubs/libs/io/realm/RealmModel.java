// Stand-in for Realm's RealmModel (Realm is not served by any registry): marks a class the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
