/*
 * Value key for provider maps: equality and hash both use all three fields, each compared
 * null-safely, so keys built from the same type, qualifier and name match even when some fields
 * are null.
 */
package com.dorsadex.odf2.cdi;

import java.lang.annotation.Annotation;
import java.util.Objects;

/**
 * Identifies a provider by its type, qualifier annotation type and name; null where there is none.
 */
class Key {

    final Class<?> type;
    final Class<? extends Annotation> qualifier;
    final String name;

    Key(Class<?> type, Class<? extends Annotation> qualifier, String name) {
        this.type = type;
        this.qualifier = qualifier;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Key)) {
            return false;
        }
        Key key = (Key) o;
        return Objects.equals(type, key.type) && Objects.equals(qualifier, key.qualifier) && Objects.equals(name, key.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal keys land in the same hash
        // bucket.
        return Objects.hash(type, qualifier, name);
    }

}
