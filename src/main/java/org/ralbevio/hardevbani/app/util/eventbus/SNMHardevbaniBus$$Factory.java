package org.ralbevio.hardevbani.app.util.eventbus;

import toothpick.Factory;
import toothpick.Scope;

public final class SNMHardevbaniBus$$Factory implements Factory<SNMHardevbaniBus> {

  @Override public SNMHardevbaniBus createInstance(Scope scope) {
    return new SNMHardevbaniBus();
  }

  /**
   * The root scope holds the one bus that the services, the handler and the screens share.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
