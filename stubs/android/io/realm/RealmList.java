/*
 * Stand-in for Realm's list field type: a plain list whose deleteAllFromRealm empties it inside
 * the thread's write transaction, and is undone if that transaction is cancelled.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {

    public void deleteAllFromRealm() {
        Realm realm = Realm.inTransactionOnThisThread();
        final List<E> removed = new ArrayList<>(this);
        clear();
        realm.onCancel(new Runnable() {
            @Override
            public void run() {
                addAll(removed);
            }
        });
    }
}
