/*
 * Lists the page-info fields of a cursor-paginated connection: start and end cursors, which may be
 * null, and the hasNextPage and hasPreviousPage flags, which are declared non-null.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import app.graphql.types.BooleanType
import app.graphql.types.CursorScalar

object PageInfoSelections {
    val pageInfoSelections = listOf(
        CompiledField.Builder(name = "startCursor", type = CursorScalar.type).build(),
        CompiledField.Builder(name = "endCursor", type = CursorScalar.type).build(),
        CompiledField.Builder(
            name = "hasNextPage",
            type = BooleanType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = BooleanType.type.notNull(),
        ).build(),
    )
}
