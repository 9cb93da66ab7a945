/*
 * Stand-in for Realm's configuration: names the store's file under the directory of the context
 * given to Realm.init. The store lives in memory, so there is no schema to migrate.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(File directory, String name) {
        this.path = new File(directory, name).getAbsolutePath();
    }

    String getPath() {
        return path;
    }

    public static class Builder {
        private final File directory = Realm.defaultDirectory();
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(directory, name);
        }
    }
}
