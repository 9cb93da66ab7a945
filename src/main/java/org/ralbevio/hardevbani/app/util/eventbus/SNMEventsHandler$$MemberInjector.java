/*
 * Sets the handler's eventBus field from the scope's SNMHardevbaniBus binding, which the handler
 * needs before subscribing.
 */
package org.ralbevio.hardevbani.app.util.eventbus;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SNMEventsHandler$$MemberInjector implements MemberInjector<SNMEventsHandler> {
  @Override public void inject(SNMEventsHandler target, Scope scope) {
    target.eventBus = scope.getInstance(SNMHardevbaniBus.class);
  }
}
