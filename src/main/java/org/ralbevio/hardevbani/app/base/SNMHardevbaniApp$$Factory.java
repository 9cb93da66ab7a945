/*
 * Builds an SNMHardevbaniApp with its no-argument constructor, then lets its member injector fill
 * the injected field from the caller's scope, which getTargetScope returns unchanged.
 */
package org.ralbevio.hardevbani.app.base;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SNMHardevbaniApp$$Factory implements Factory<SNMHardevbaniApp> {
  private MemberInjector<SNMHardevbaniApp> memberInjector = new SNMHardevbaniApp$$MemberInjector();

  @Override public SNMHardevbaniApp createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SNMHardevbaniApp snmHardevbaniApp = new SNMHardevbaniApp();
    memberInjector.inject(snmHardevbaniApp, scope);
    return snmHardevbaniApp;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so no instance is tied to a scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
