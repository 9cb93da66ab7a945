package org.ralbevio.db.lib.impl;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.ralbevio.db.lib.api.SnmDbManager;
import org.ralbevio.db.lib.api.SnmDbTransactionBlock;

public class SnmDbManagerImpl implements SnmDbManager {

    private RealmConfiguration myRealmConfig;

    public SnmDbManagerImpl(RealmConfiguration config) {
        myRealmConfig = config;
    }

    @Override
    public void runInTransaction(SnmDbTransactionBlock transactionBlock) {
        // try-with-resources closes the Realm even when begin, the block or the commit throws.
        try (SnmDbTransactionImpl tr = new SnmDbTransactionImpl(myRealmConfig)) {
            tr.begin();
            try {
                transactionBlock.executeTransaction(tr);
                // Skip the commit when the block already ended or closed the transaction.
                if (tr.isInTransaction()) {
                    tr.commit();
                }
            } finally {
                // only still open when the block or the commit failed
                if (tr.isInTransaction()) {
                    tr.rollback();
                }
            }
        }
    }

    @Override
    public WriteOperationImpl getWriteOperation(Class<?> targetEntity) {
        // The returned object holds its own Realm instance, not tied to any transaction; the
        // caller closes it when done.
        return new WriteOperationImpl<>(Realm.getInstance(myRealmConfig), targetEntity);
    }
}
