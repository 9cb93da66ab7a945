/*
 * Stand-in for Realm's schema: the classes this store has seen, found by simple name.
 */
package io.realm;

import java.util.List;

public class RealmSchema {

    private final List<Class<?>> classes;

    RealmSchema(List<Class<?>> classes) {
        this.classes = classes;
    }

    public RealmObjectSchema get(String className) {
        for (Class<?> clazz : classes) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(clazz);
            }
        }
        return null;
    }
}
