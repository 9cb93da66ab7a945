/*
 * Initialises Realm, which must happen before any configuration is built, then returns the
 * settings for the local database file.
 */
package org.zalberix.hardevbani.lib.util;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmSetupUtil {

    public static RealmConfiguration getHardevbaniRealmConfig(Context context) {
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("storage-hardevbani-db.realm");
        builder.schemaVersion(1);
        // A schema change deletes the stored file and its data instead of migrating them.
        builder.deleteRealmIfMigrationNeeded();
        return builder.build();
    }

}
