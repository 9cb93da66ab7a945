package org.ralbevio.db.lib.api;

/**
 * Defines a block of Realm's transactable scope where it
 * would be getting instance of {@link SnmDbTransaction}
 * and execute multiple transactions
 */
public interface SnmDbTransactionBlock{

  /**
   * This is a block where we would be performing multiple operations in a transaction fashion
   * The system will make sure that in case of any failures the transaction will be
   * rolled back automatically.
   * @param tx instance of {@link SnmDbTransaction} which would be holding interim transaction(s)
   */
  void executeTransaction(SnmDbTransaction tx);
}
