/*
 * Keeps a Language record in Realm as a flat object. The copy constructor reads each value from a
 * Language DTO, and the getters return them unchanged. No setters exist, so values change only by
 * building a new instance.
 */
package org.zalberix.hardevbani.lib.network.response.db.languages;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import org.zalberix.hardevbani.lib.network.response.dto.languages.Language;

/**
 * Realm-stored copy of a Language.
 */
@RealmClass
public class LanguageDB implements RealmModel {

    // Language Attributes
    private String languageId;

    private long createdTS;

    private long modifiedTS;

    private String userId;

    private String languageName;

    private boolean isDefault;

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public LanguageDB(){
    }

    /**
     * A null language leaves the defaults: null strings, zero timestamps and isDefault false.
     */
    public LanguageDB(Language language) {
        if (language != null) {
            languageId = language.getLanguageId();
            createdTS = language.getCreatedTS();
            modifiedTS = language.getModifiedTS();
            userId = language.getUserId();
            languageName = language.getLanguageName();
            isDefault = language.isDefault();
        }
    }

    public String getLanguageId() {
        return languageId;
    }

    public long getCreatedTS() {
        return createdTS;
    }

    public long getModifiedTS() {
        return modifiedTS;
    }

    public String getUserId() {
        return userId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
