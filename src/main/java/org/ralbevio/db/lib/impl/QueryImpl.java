package org.ralbevio.db.lib.impl;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * Wrapper class hosting an object of {@link RealmQuery}, no action is directly performed on
 * this object
 * Some indirection is performed for converting the {@link RealmQuery} into above wrapper and then
 * performing action on wrapper class which in turn maps it to those respective functions called on
 * {@link RealmQuery}.
 */
public class QueryImpl<E extends RealmModel> {

  private RealmQuery<E> realmQuery;

  /**
   * Package-private so queries come from WriteOperationImpl.createQuery, which registers them for
   * findByQuery.
   */
  QueryImpl(RealmQuery<E> query) {
    this.realmQuery = query;
  }

  /**
   * @see RealmQuery#equalTo
   */
  public QueryImpl<E> equalTo(String fieldName, String value) {
    // Reassigning keeps the wrapper pointing at the query RealmQuery hands back.
    realmQuery = realmQuery.equalTo(fieldName, value);
    return this;
  }
}
