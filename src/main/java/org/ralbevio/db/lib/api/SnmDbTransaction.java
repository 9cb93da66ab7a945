package org.ralbevio.db.lib.api;

import java.io.Closeable;

import org.ralbevio.db.lib.impl.WriteOperationImpl;

/**
 * Instance of this is acquired within begin-end Scope of the DB transaction
 * and one just has to get {@link WriteOperationImpl}.
 */
public interface SnmDbTransaction extends Closeable {

  /**
   * Throws IllegalStateException once the transaction has been closed.
   */
  WriteOperationImpl getWriteOperation(Class<?> targetEntity);
}
