/*
 * Stand-in for Realm's RealmObject: deletes a stored object from the Realm of this thread that
 * holds it.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.deleteManaged(object);
    }
}
