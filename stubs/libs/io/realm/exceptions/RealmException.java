// Stand-in for Realm's RealmException (not served by any registry): thrown when the store cannot copy an object.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
