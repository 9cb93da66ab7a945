/*
 * Holds a serializable copy of a language entry, taken from either the network Language object or
 * the Realm-stored LanguageDB. BookDAO builds one of these for each language it copies.
 */
package org.zalberix.hardevbani.lib.network.response.dao.languages;

import java.io.Serializable;

import org.zalberix.hardevbani.lib.network.response.db.languages.LanguageDB;
import org.zalberix.hardevbani.lib.network.response.dto.languages.Language;

public class LanguageDAO implements Serializable {
    private String languageId;
    private long createdTS;
    private long modifiedTS;
    private String userId;
    private String languageName;
    private boolean isDefault;

    public LanguageDAO() {
    }

    /**
     * On null input nothing is copied, leaving id and name null, timestamps zero and isDefault
     * false.
     */
    public LanguageDAO(Language language) {
        if (language != null) {
            languageId = language.getLanguageId();
            createdTS = language.getCreatedTS();
            modifiedTS = language.getModifiedTS();
            userId = language.getUserId();
            languageName = language.getLanguageName();
            isDefault = language.isDefault();
        }
    }

    /**
     * Mirrors the network constructor field for field, so both sources produce the same values.
     */
    public LanguageDAO(LanguageDB languageDB) {
        if (languageDB != null) {
            languageId = languageDB.getLanguageId();
            createdTS = languageDB.getCreatedTS();
            modifiedTS = languageDB.getModifiedTS();
            userId = languageDB.getUserId();
            languageName = languageDB.getLanguageName();
            isDefault = languageDB.isDefault();
        }
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }
}
