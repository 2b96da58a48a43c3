// Stand-in for Realm's RealmConfiguration (not served by any registry): names the in-memory store an instance opens.
package io.realm;

public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
