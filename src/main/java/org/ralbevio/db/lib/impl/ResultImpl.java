package org.ralbevio.db.lib.impl;

import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.Iterator;

/**
 * Wrapper class hosting an object of {@link RealmResults}, no action is directly performed on
 * this object
 * Some indirection is performed for converting the {@link RealmResults} into above wrapper and then
 * performing action on wrapper class which in turn maps it to those respective functions called on
 * {@link RealmResults}.
 */
public class ResultImpl<E extends RealmModel> implements Iterable<E> {

  private RealmResults<E> realmResults;

  /**
   * Built by WriteOperationImpl.findByQuery from a findAll result.
   */
  ResultImpl(RealmResults<E> result) {
    this.realmResults = result;
  }

  /**
   * Delegates to the wrapped RealmResults; an empty result gives an iterator with no elements.
   */
  @Override
  public Iterator<E> iterator() {
    return realmResults.iterator();
  }
}
