/*
 * Base Application that sets up Toothpick injection at startup. It configures the library and
 * points it at the core registries. It then opens the application-wide root scope with Smoothie's
 * Android bindings, lets subclasses install their own modules and finally injects the application
 * object itself. DefaultSNMActivity opens its scopes beneath this one.
 */
package org.ralbevio.lib.core;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;
import toothpick.smoothie.module.SmoothieApplicationModule;

public class DefaultSNMApp extends Application {

    /**
     * Root scope keyed by this Application; null until onCreate has run.
     */
    protected Scope appScope;

    @Override
    public void onCreate() {
        super.onCreate();

        // With reflection disabled, every injected class must be found through the registries set
        // next. Only one root scope may exist.
        Toothpick.setConfiguration(getToothpickConfig()
                .disableReflection()
                .preventMultipleRootScopes());

        // Registries must be in place before the first scope is opened or any injection runs.
        setRootRegistries();

        appScope = Toothpick.openScope(this);
        appScope.installModules(new SmoothieApplicationModule(this));

        // Runs after the Smoothie module and before inject, so the application's own fields can
        // use the subclass modules.
        installToothpickModules();
        Toothpick.inject(this, appScope);
    }
    protected Configuration getToothpickConfig() {
        return Configuration.forProduction();
    }

    /**
     * Call an "appScope.installModules()" to install a necessary Modules
     */
    protected void  installToothpickModules() {
        appScope.installModules();
    }

    /**
     * The hardevbani registries chain to these as children, so a subclass that installs one of
     * those as root still reaches these classes.
     */
    protected void setRootRegistries() {
        FactoryRegistryLocator.setRootRegistry(new org.ralbevio.lib.core.FactoryRegistry());
        MemberInjectorRegistryLocator.setRootRegistry(new org.ralbevio.lib.core.MemberInjectorRegistry());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is installed before classes in
        // secondary dex files are needed.
        MultiDex.install(this);
    }

    public Scope getInjectionScope() {
        return appScope;
    }
}
