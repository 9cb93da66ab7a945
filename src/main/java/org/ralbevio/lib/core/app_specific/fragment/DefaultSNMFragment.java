/*
 * Base fragment that injects itself from its host activity's scope instead of opening a scope of
 * its own.
 */
package org.ralbevio.lib.core.app_specific.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import org.ralbevio.lib.core.app_specific.activity.DefaultSNMActivity;

import toothpick.Scope;
import toothpick.Toothpick;

public class DefaultSNMFragment extends Fragment {

    protected Scope scope;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after the activity's onCreate, so the scope is set. A host that
        // is not a DefaultSNMActivity throws ClassCastException.
        scope = ((DefaultSNMActivity) getActivity()).getInjectionScope();

        Toothpick.inject(this, scope);
    }
}
