/*
 * Performs writes and queries against one Realm for a single entity class. createQuery records
 * each QueryImpl wrapper beside its RealmQuery in a weak map, and findByQuery only runs queries
 * found in that map. findByKey builds such a query on the entity's primary key and returns the
 * first hit. Every public method first checks that the Realm reference is still set, and close
 * clears it.
 */
package org.ralbevio.db.lib.impl;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WriteOperationImpl<K, E extends RealmModel> {

    private static final String CLS_TAG = WriteOperationImpl.class.getSimpleName();

    private RealmConfiguration myRealmConfig;
    private Realm myRealm;
    private Class<E> targetEntity;
    /**
     * Keyed weakly by wrapper identity, since QueryImpl does not override equals; an entry drops
     * once the caller lets go of its QueryImpl.
     */
    private Map<QueryImpl, RealmQuery> queryMap = new WeakHashMap<>();

    WriteOperationImpl(Realm realmDb, Class targetEntity) {
        myRealm = realmDb;
        this.targetEntity = targetEntity;
    }

    public void upsert(E dao) {
        checkIfClosed();
        // Realm accepts this only while a write transaction is open on this instance.
        myRealm.insertOrUpdate(dao);
    }

    public void delete(E dao) {
        checkIfClosed();
        // Deletes through the object's own Realm; this instance only takes part through the open
        // check.
        RealmObject.deleteFromRealm(dao);
    }

    public void clearAll() {
        checkIfClosed();
        myRealm.delete(targetEntity);
    }

    /**
     * Releases the Realm instance; afterwards every call throws. Only for operations taken from
     * the manager, as a transaction's operations share its Realm.
     */
    public void close() {
        checkIfClosed();
        myRealm.close();
        myRealm = null;
    }

    private void checkIfClosed() {
        if (myRealm == null) {
            throw new IllegalStateException("ObjectStore is closed!");
        }
    }

    public E findByKey(K key) {
        checkIfClosed();

        E result = null;
        RealmObjectSchema schema = myRealm.getSchema().get(targetEntity.getSimpleName());
        if (schema == null) {
            throw new IllegalStateException(CLS_TAG + ".findByKey: can't find schema for target entity '" + targetEntity.getSimpleName() + "'."
            );
        }
        String fieldName = schema.getPrimaryKey();
        QueryImpl qi = createQuery();
        // The key is matched as a string, e.g. key 42 becomes "42"; the method returns null when
        // nothing matches.
        qi.equalTo(fieldName, key.toString());
        ResultImpl results = findByQuery(qi);
        Iterator<E> iterator = results.iterator();
        if (iterator.hasNext()) {
            result = iterator.next();
        }
        return result;
    }

    /**
     * Finds matching records by the passed in query.
     *
     * @throws IllegalStateException if the query wasn't made using this ObjectStore instance or if the
     *                               object store is closed.
     */
    public ResultImpl<E> findByQuery(QueryImpl<E> queryObj) {
        checkIfClosed();
        if (queryMap.containsKey(queryObj)) {
            // Runs the RealmQuery stored at creation; conditions added through the wrapper reach
            // it because Realm's condition methods modify and return the same query.
            RealmQuery<E> q = queryMap.get(queryObj);
            return new ResultImpl<>(q.findAll());
        }
        throw new IllegalStateException("Passed in query object not created with this ObjectStore!");
    }

    public QueryImpl<E> createQuery() {
        checkIfClosed();
        if (myRealm == null) {
            myRealm = Realm.getInstance(myRealmConfig);
        }
        RealmQuery<E> q = myRealm.where(targetEntity);
        QueryImpl<E> queryImpl = new QueryImpl<>(q);
        queryMap.put(queryImpl, q);
        return queryImpl;
    }

}
