// Stand-in for Realm's Sort (not served by any registry): the order findAllSorted returns.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
