/*
 * Declares the accessors for a person model: an Avatar link, a long id and string contact fields.
 * Getters and setters do not pair one to one: bio and display name have only getters, while name
 * and username have only setters.
 */
package io.realm;

import com.talnora.liputan6.android.entity.realm.Avatar;

public interface PersonRealmProxyInterface {

    public abstract String getAddress();

    public abstract Avatar getAvatar();

    public abstract String getBio();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract long getId();

    public abstract String getPhone();

    public abstract String getWebsite();

    public abstract void setAddress(String value);

    public abstract void setAvatar(Avatar value);

    public abstract void setEmail(String value);

    public abstract void setId(long value);

    public abstract void setName(String value);

    public abstract void setPhone(String value);

    public abstract void setUsername(String value);

    public abstract void setWebsite(String value);
}
