/*
 * Runs blocks in a Realm transaction or hands out standalone write operations.
 */
package org.ralbevio.db.lib.api;

import org.ralbevio.db.lib.impl.WriteOperationImpl;

public interface SnmDbManager{

  void runInTransaction(SnmDbTransactionBlock block);

  WriteOperationImpl getWriteOperation(Class<?> targetEntity);

}
