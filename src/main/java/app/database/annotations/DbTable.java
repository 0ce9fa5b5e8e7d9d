/*
 * Runtime annotation naming a table and listing its columns as nested DbField entries.
 */
package app.database.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DbTable {
    String tableName();
    DbField[] fields();
}
