/*
 * Sets the service's eventBus to the SNMHardevbaniBus resolved from the given scope; the service
 * reaches this through Toothpick.inject in its onCreate.
 */
package org.ralbevio.hardevbani.app.msgs;

import org.ralbevio.hardevbani.app.util.eventbus.SNMHardevbaniBus;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SNMFirebaseReceivedMessagingService$$MemberInjector implements MemberInjector<SNMFirebaseReceivedMessagingService> {
  @Override public void inject(SNMFirebaseReceivedMessagingService target, Scope scope) {
    target.eventBus = scope.getInstance(SNMHardevbaniBus.class);
  }
}
