/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for LanguageDB.
 */
package io.realm;

public interface LanguageDBRealmProxyInterface {
    String realmGet$languageId();
    void realmSet$languageId(String value);
    long realmGet$createdTS();
    void realmSet$createdTS(long value);
    long realmGet$modifiedTS();
    void realmSet$modifiedTS(long value);
    String realmGet$userId();
    void realmSet$userId(String value);
    String realmGet$languageName();
    void realmSet$languageName(String value);
    boolean realmGet$isDefault();
    void realmSet$isDefault(boolean value);
}
