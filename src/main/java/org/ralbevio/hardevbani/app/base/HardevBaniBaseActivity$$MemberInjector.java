/*
 * Fills the two injected fields of HardevBaniBaseActivity from the given Toothpick scope; the
 * activity subscribes with networkChangeBus in onCreate and calls manager in onStart, so this must
 * run before either.
 */
package org.ralbevio.hardevbani.app.base;

import org.ralbevio.hardevbani.app.util.network.NetworkChangeBus;
import org.ralbevio.lib.core.retrofit.BaseConfiguration;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity}
 */
public final class HardevBaniBaseActivity$$MemberInjector implements MemberInjector<HardevBaniBaseActivity> {

    @Override public void inject(HardevBaniBaseActivity target, Scope scope) {

        target.manager = scope.getInstance(BaseConfiguration.class);
        target.networkChangeBus = scope.getInstance(NetworkChangeBus.class);

    }
}
