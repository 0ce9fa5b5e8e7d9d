/*
 * Runtime-retained annotation describing one column: its name, its RudderField type and flags that
 * default to nullable, not unique, not indexed, not primary key and not auto-increment.
 */
package app.database.annotations;

import com.rudderstack.android.repository.annotation.RudderField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DbField {
     RudderField.Type type();
     String fieldName();
     boolean isAutoInc() default false;
     boolean primaryKey() default false;
     boolean isNullable() default true;
     boolean isUnique() default false;
     boolean isIndex() default false;
}
