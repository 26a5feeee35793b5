// In-memory stand-in for Realm's Java API, because Realm's native core can't load on this JVM.
//
// How an Application sets it up (in onCreate, before anything opens a Realm):
//
//     Realm.init(this);
//     realmConfig = new RealmConfiguration.Builder()
//             .name("hunt.realm")
//             .schemaVersion(1)
//             .deleteRealmIfMigrationNeeded()
//             .build();
//
// and then Realm.getInstance(realmConfig) anywhere. The name picks the store: configurations
// with the same name share the objects.
package io.realm;

/** Which store a Realm opens. The objects live in memory only, for the life of the process. */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.name;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** Accepted for the app's setup: an in-memory store starts empty, so it never migrates. */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        /** Accepted for the app's setup: an in-memory store starts empty, so it never migrates. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
