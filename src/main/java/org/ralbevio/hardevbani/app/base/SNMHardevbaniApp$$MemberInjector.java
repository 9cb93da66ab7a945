/*
 * Fills the app's one injected field, eventsHandler, with the SNMEventsHandler resolved from the
 * given scope.
 */
package org.ralbevio.hardevbani.app.base;

import org.ralbevio.hardevbani.app.util.eventbus.SNMEventsHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SNMHardevbaniApp$$MemberInjector implements MemberInjector<SNMHardevbaniApp> {
  @Override public void inject(SNMHardevbaniApp target, Scope scope) {
    target.eventsHandler = scope.getInstance(SNMEventsHandler.class);
  }
}
