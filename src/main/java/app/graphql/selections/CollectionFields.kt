/*
 * Declares the fields selected for a collection as an Apollo selection list made only of leaf
 * fields, so none of them carries a sub-selection.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.VisibilityOptions
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CollectionFields {

    /**
     * Only thumbnailLocation is a nullable scalar. audienceIDs uses notNull().list(), which gives
     * [ID!]: the list itself may be null, but no ID inside it may be.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id", type = IdType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "title", type = StringType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "url", type = StringType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "createdAt", type = DateTimeType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "thumbnailLocation", type = StringType.type
        ).build(), CompiledField.Builder(
            name = "visibility", type = VisibilityOptions.type.notNull()
        ).build(), CompiledField.Builder(
            name = "hasAccess", type = BooleanType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "audienceIDs", type = IdType.type.notNull().list()
        ).build()
    )
}
