/*
 * Stand-in for the interface of Realm's generated proxies. This store keeps plain objects, so
 * nothing implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
