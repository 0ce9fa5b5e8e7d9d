/*
 * Stand-in for the RudderStack repository library (com.rudderstack.android.sdk:repository), which
 * the Maven registry does not serve: the column annotation, of which the app uses the column
 * types (RudderField.Type).
 */
package com.rudderstack.android.repository.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RudderField {
    Type type();

    String fieldName();

    /** SQLite column types. */
    enum Type {
        INTEGER("INTEGER"),
        TEXT("TEXT");

        public final String notation;

        Type(String notation) {
            this.notation = notation;
        }
    }
}
