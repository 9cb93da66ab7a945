/*
 * Builds the messaging service with its no-argument constructor and has its member injector set
 * eventBus from the caller's scope, which getTargetScope returns unchanged.
 */
package org.ralbevio.hardevbani.app.msgs;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SNMFirebaseReceivedMessagingService$$Factory implements Factory<SNMFirebaseReceivedMessagingService> {
  private MemberInjector<SNMFirebaseReceivedMessagingService> memberInjector = new SNMFirebaseReceivedMessagingService$$MemberInjector();

  @Override public SNMFirebaseReceivedMessagingService createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SNMFirebaseReceivedMessagingService target = new SNMFirebaseReceivedMessagingService();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope annotation and no singleton flag, so each createInstance call gives a new service
   * object.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
