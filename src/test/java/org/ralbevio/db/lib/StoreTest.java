/*
 * Tests SnmDbManager as bound under "storage-hardevbani-bind" in the app scope, counting stored
 * ConfigDB rows through a fresh write operation each time. One test checks that runInTransaction
 * commits, passes the block's exception to the caller, rolls back a failed block's writes and then
 * releases the store. The other checks that a query is bound to the operation that created it, and
 * that writes outside a transaction are refused.
 */
package org.ralbevio.db.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.ralbevio.db.lib.api.SnmDbManager;
import org.ralbevio.db.lib.impl.WriteOperationImpl;
import org.ralbevio.hardevbani.app.AppTestBase;
import org.zalberix.hardevbani.lib.network.response.db.configuration.ConfigDB;

/**
 * The store layer as the app binds it.
 */
public class StoreTest extends AppTestBase {

    private static SnmDbManager manager() {
        return appScope().getInstance(SnmDbManager.class, "storage-hardevbani-bind");
    }

    private static int storedConfigs() {
        WriteOperationImpl read = manager().getWriteOperation(ConfigDB.class);
        int count = 0;
        // The rows are counted by iterating the result; the operation is then closed so this count
        // holds nothing open for storeReleased.
        for (Object ignored : read.findByQuery(read.createQuery())) {
            count++;
        }
        read.close();
        return count;
    }

    @Test
    public void aTransactionCommitsAndABlockThatThrowsIsRolledBack() {
        manager().runInTransaction(tx -> tx.getWriteOperation(ConfigDB.class).upsert(new ConfigDB()));
        assertTrue(storeReleased());
        assertEquals(1, storedConfigs());

        try {
            manager().runInTransaction(tx -> {
                WriteOperationImpl write = tx.getWriteOperation(ConfigDB.class);
                // If committed, clearAll followed by two upserts would leave 2 rows; the count of
                // 1 afterwards shows all three steps were undone.
                write.clearAll();
                write.upsert(new ConfigDB());
                write.upsert(new ConfigDB());
                throw new IllegalStateException("block failed");
            });
            fail("the block's exception should reach the caller");
        } catch (IllegalStateException expected) {
            assertEquals("block failed", expected.getMessage());
        }
        assertEquals(1, storedConfigs());
        // the failed transaction released the store for the next one
        manager().runInTransaction(tx -> tx.getWriteOperation(ConfigDB.class).clearAll());
        assertEquals(0, storedConfigs());
    }

    @Test
    public void writesNeedATransactionAndQueriesTheirOwnStore() {
        WriteOperationImpl first = manager().getWriteOperation(ConfigDB.class);
        WriteOperationImpl second = manager().getWriteOperation(ConfigDB.class);
        try {
            first.findByQuery(second.createQuery());
            fail("a query of another instance must be refused");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("not created with this ObjectStore"));
        }
        try {
            first.upsert(new ConfigDB());
            fail("a write outside a transaction must be refused");
        } catch (IllegalStateException expected) {
            // The refused upsert wrote nothing: first's own query still finds no row.
            assertFalse(first.findByQuery(first.createQuery()).iterator().hasNext());
        }
    }
}
