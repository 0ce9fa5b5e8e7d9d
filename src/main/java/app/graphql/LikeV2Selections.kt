/*
 * Describes the likeV2 field, which takes contentID and contentType from the operation variables
 * of the same names and returns a non-null Boolean with no sub-selections.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LikeV2Selections {
    val __likeV2 = listOf(
        CompiledField.Builder(
            "likeV2",
            type = BooleanType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "contentID",
                    CompiledVariable("contentID"),
                ),
                CompiledArgument(
                    "contentType",
                    CompiledVariable("contentType"),
                )
            )
        ).build()
    )
}
