/*
 * Toothpick module binding one SnmDbManagerImpl for the given Realm configuration to SnmDbManager
 * under the given name.
 */
package org.ralbevio.db.lib.util;

import io.realm.RealmConfiguration;

import org.ralbevio.db.lib.api.SnmDbManager;
import org.ralbevio.db.lib.impl.SnmDbManagerImpl;

public class RealmModule extends toothpick.config.Module {

  public RealmModule(RealmConfiguration config, String name) {
    bind(SnmDbManager.class).withName(name).toInstance(new SnmDbManagerImpl(config));
  }
}
