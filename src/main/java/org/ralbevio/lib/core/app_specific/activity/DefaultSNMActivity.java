/*
 * Base activity that, in onCreate, opens its own Toothpick scope as a child of the application
 * scope, adds the support-activity bindings and injects itself. It closes that scope in onDestroy.
 */
package org.ralbevio.lib.core.app_specific.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.smoothie.module.SmoothieSupportActivityModule;

public class DefaultSNMActivity extends AppCompatActivity {

    protected Scope scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the Application being the root key that DefaultSNMApp opened, so this scope
        // becomes its child.
        scope = Toothpick.openScopes(getApplication(), this);
        scope.installModules(new SmoothieSupportActivityModule(this));

        Toothpick.inject(this, scope);
    }

    public Scope getInjectionScope() {

        // Throws when called before onCreate has set the scope.
        if(scope == null) throw new IllegalStateException("Scope is null in Default SNM Activity");

        return scope;
    }

    @Override
    protected void onDestroy() {
        // Closing before super.onDestroy releases this activity's scope and the instances kept in
        // it; the application scope stays open.
        Toothpick.closeScope(this);
        super.onDestroy();
    }
}
