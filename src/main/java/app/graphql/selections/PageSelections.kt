/*
 * Lists the basic fields read for a page: id, title, type and visibility are non-null, and only
 * vanityURL may come back null.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.PageType
import cc.frontrow.creator.data.type.PageVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import app.graphql.types.IdType
import app.graphql.types.StringType

object PageSelections {
    /**
     * A flat list with no nested object fields, so unlike the other selection lists it needs no
     * __typename or fragments.
     */
    val pageSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = PageType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "visibility",
            type = PageVisibility.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "vanityURL",
            type = StringType.type,
        ).build(),
    )
}
