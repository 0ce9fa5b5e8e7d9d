/*
 * Reads the contentId column of the cursor's current row and returns it passed through
 * ValueConverter.convert.
 */
package cc.frontrow.creator.data.local.db

import android.database.Cursor
import cc.frontrow.creator.data.util.ValueConverter

internal object CreatorDatabaseMIGRATION67MigrateClosure1x1 : (Cursor) -> String {
    /**
     * getColumnIndexOrThrow throws if the cursor lacks this column.
     */
    override fun invoke(cursor: Cursor): String =
            cursor.getString(cursor.getColumnIndexOrThrow("contentId")).let { ValueConverter.convert(it) }
}
