/*
 * Stand-in for the accessor interface that Realm's annotation processor generates for VersesDB.
 */
package io.realm;

public interface VersesDBRealmProxyInterface {
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);
    String realmGet$content();
    void realmSet$content(String value);
    long realmGet$createdTS();
    void realmSet$createdTS(long value);
    long realmGet$modifiedTS();
    void realmSet$modifiedTS(long value);
    String realmGet$userId();
    void realmSet$userId(String value);
    String realmGet$verseId();
    void realmSet$verseId(String value);
    String realmGet$languageID();
    void realmSet$languageID(String value);
    String realmGet$bookId();
    void realmSet$bookId(String value);
    String realmGet$verseNumber();
    void realmSet$verseNumber(String value);
    RealmList realmGet$tags();
    void realmSet$tags(RealmList value);
    boolean realmGet$isFav();
    void realmSet$isFav(boolean value);
}
