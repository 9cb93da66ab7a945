/*
 * Toothpick factory that builds an SNMEventsHandler and fills its fields through the member
 * injector. getTargetScope moves creation to the root of whatever scope asks, and
 * hasScopeAnnotation reports the class as scoped, matching its @Singleton annotation.
 */
package org.ralbevio.hardevbani.app.util.eventbus;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SNMEventsHandler$$Factory implements Factory<SNMEventsHandler> {
  private MemberInjector<SNMEventsHandler> memberInjector = new SNMEventsHandler$$MemberInjector();

  @Override public SNMEventsHandler createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SNMEventsHandler snmEventsHandler = new SNMEventsHandler();
    memberInjector.inject(snmEventsHandler, scope);
    return snmEventsHandler;
  }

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
