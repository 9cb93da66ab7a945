/*
 * Stand-in for Realm's class schema: names the field that carries @PrimaryKey.
 */
package io.realm;

import java.lang.reflect.Field;

public class RealmObjectSchema {

    private final Class<?> clazz;

    RealmObjectSchema(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getPrimaryKey() {
        Field key = Realm.primaryKeyField(clazz);
        if (key == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " does not have a primary key");
        }
        return key.getName();
    }
}
