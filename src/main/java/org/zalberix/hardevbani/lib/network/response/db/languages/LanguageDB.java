package org.zalberix.hardevbani.lib.network.response.db.languages;

import io.realm.LanguageDBRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import org.zalberix.hardevbani.lib.network.response.dto.languages.Language;

/**
 * Realm-stored copy of a Language. Public getters read through realmGet$ methods, so on a managed
 * proxy they reach the stored row and not these plain fields.
 */
public class LanguageDB implements LanguageDBRealmProxyInterface, RealmModel {

    // Language Attributes
    private String languageId;

    private long createdTS;

    private long modifiedTS;

    private String userId;

    private String languageName;

    private boolean isDefault;

    /**
     * Realm needs this no-argument constructor to create instances; the proxy check binds a
     * managed instance to its Realm context.
     */
    public LanguageDB(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every field from the network Language. A null language leaves null ids and names,
     * zero timestamps and a false default flag.
     */
    public LanguageDB(Language language) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (language != null) {
            // Writes go through realmSet$ so a proxy subclass stores them in its row and not in
            // these fields.
            realmSet$languageId(language.getLanguageId());
            realmSet$createdTS(language.getCreatedTS());
            realmSet$modifiedTS(language.getModifiedTS());
            realmSet$userId(language.getUserId());
            realmSet$languageName(language.getLanguageName());
            realmSet$isDefault(language.isDefault());
        }
    }

    public String getLanguageId() {
        return realmGet$languageId();
    }

    public long getCreatedTS() {
        return realmGet$createdTS();
    }

    public long getModifiedTS() {
        return realmGet$modifiedTS();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getLanguageName() {
        return realmGet$languageName();
    }

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    @Override
    public long realmGet$createdTS() {
        return createdTS;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$languageId() {
        return languageId;
    }

    @Override
    public String realmGet$languageName() {
        return languageName;
    }

    @Override
    public long realmGet$modifiedTS() {
        return modifiedTS;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createdTS(long createdTS) {
        this.createdTS = createdTS;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$languageId(String languageId) {
        this.languageId = languageId;
    }

    @Override
    public void realmSet$languageName(String languageName) {
        this.languageName = languageName;
    }

    @Override
    public void realmSet$modifiedTS(long modifiedTS) {
        this.modifiedTS = modifiedTS;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
