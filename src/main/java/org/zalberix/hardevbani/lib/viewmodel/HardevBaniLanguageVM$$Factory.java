/*
 * Creates HardevBaniLanguageVM for Toothpick with its no-argument constructor and then lets the
 * matching member injector fill its fields, resolving every dependency from the root scope.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HardevBaniLanguageVM$$Factory implements Factory<HardevBaniLanguageVM> {
  private MemberInjector<HardevBaniLanguageVM> memberInjector = new HardevBaniLanguageVM$$MemberInjector();

  @Override public HardevBaniLanguageVM createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HardevBaniLanguageVM hardevBaniLanguageVM = new HardevBaniLanguageVM();
    memberInjector.inject(hardevBaniLanguageVM, targetScope);
    return hardevBaniLanguageVM;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving in the root scope means the dependencies come from there even when a child scope
    // makes the request.
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    // True because HardevBaniLanguageVM is annotated @Singleton.
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
