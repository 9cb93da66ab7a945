/*
 * Stand-in for Realm's marker interface of storable classes.
 */
package io.realm;

public interface RealmModel {
}
