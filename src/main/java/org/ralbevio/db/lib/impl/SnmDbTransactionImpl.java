package org.ralbevio.db.lib.impl;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.ralbevio.db.lib.api.SnmDbTransaction;

/**
 * Advanced Operations that may be required for cases like-
 * - interim rollback
 * - commit interim changes to intermediate steps
 * all these are performed using Transaction.
 * <p>
 * Transaction object would be made available for a transactional scope
 */
public class SnmDbTransactionImpl implements SnmDbTransaction {

  /**
   * Set once by close; afterwards begin, commit, rollback and getWriteOperation all throw, while
   * close stays harmless.
   */
  private boolean closed;
  /**
   * Opened lazily by initRealm and set back to null by close.
   */
  private Realm myRealm;
  private RealmConfiguration realmConfiguration;

  public SnmDbTransactionImpl(RealmConfiguration config) {
    realmConfiguration = config;
  }

  void begin() {
    checkIsValid();
    initRealm();

    // A second begin on the same open Realm is reported here with a clear message.
    if (!myRealm.isClosed() && myRealm.isInTransaction()) {
      throw new IllegalStateException("Realm is in a transaction!");
    }
    myRealm.beginTransaction();
  }

  public void commit() {
    checkIsValid();
    initRealm();

    // When the Realm is closed this check is skipped and the Realm call below decides the outcome.
    if (!myRealm.isClosed() && !myRealm.isInTransaction()) {
      throw new IllegalStateException("Realm is not in a transaction!");
    }
    myRealm.commitTransaction();
  }

  public void rollback() {
    checkIsValid();
    initRealm();

    if (!myRealm.isClosed() && !myRealm.isInTransaction()) {
      throw new IllegalStateException("Realm is not in a transaction!");
    }
    myRealm.cancelTransaction();
  }

  @Override
  public void close() {
    if (!closed) {
      if (myRealm != null) {
        // Uncommitted changes are cancelled before closing, so closing never commits them.
        if (!myRealm.isClosed() && myRealm.isInTransaction()) {
          myRealm.cancelTransaction();
        }
        if (!myRealm.isClosed()) {
          myRealm.close();
        }
        myRealm = null;
      }
      closed = true;
    }
  }

  private void checkIsValid() throws IllegalStateException {
    if (closed) {
      throw new IllegalStateException("Transaction is closed!");
    }
  }

  private void initRealm() {
    if (myRealm == null) {
      myRealm = Realm.getInstance(realmConfiguration);
    }
  }

  boolean isInTransaction() {
    return !closed && myRealm != null && !myRealm.isClosed() && myRealm.isInTransaction();
  }

  @Override
  public WriteOperationImpl getWriteOperation(Class<?> targetEntity) {
    checkIsValid();
    initRealm();
    // Shares this transaction's Realm, so its writes fall into the transaction begun here and
    // close releases it.
    return new WriteOperationImpl<>(myRealm, targetEntity);
  }
}
