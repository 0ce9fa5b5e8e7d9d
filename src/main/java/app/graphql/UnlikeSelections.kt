/*
 * Declares the unlikeV2 field, which takes a content ID and content type from variables and
 * returns a non-null Boolean.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selections for the unlikeV2 field.
 * This unlikes content.
 */
object UnlikeSelections {

    /**
     * The argument names match the variable names exactly, so the operation must define contentID
     * and contentType.
     */
    val unlikeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "unlikeV2",
            type = BooleanType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "contentID",
                    CompiledVariable("contentID")
                ),
                CompiledArgument(
                    "contentType",
                    CompiledVariable("contentType")
                )
            )
        ).build()
    )
}
