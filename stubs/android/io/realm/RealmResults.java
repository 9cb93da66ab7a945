/*
 * Stand-in for Realm's query results: the rows that matched when findAll ran.
 */
package io.realm;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> implements Iterable<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows).iterator();
    }
}
