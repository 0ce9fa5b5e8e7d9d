/*
 * Describes the uploadPageHeaderImage mutation's response: a nullable UploadURL with required url
 * and expiresAt strings, requested with a single input object.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.UploadURL
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object UploadPageHeaderImageMutationSelections {
    /**
     * Has to stay ahead of __root, because __root embeds this list as its child selections during
     * object initialization.
     */
    private val uploadPageHeaderImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "expiresAt",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The only argument is Input, taken from $input. Any identifiers the upload needs travel
     * inside that input value instead of as separate arguments.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uploadPageHeaderImage",
            type = UploadURL.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "Input",
                    value = CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = uploadPageHeaderImage
        ).build()
    )
}
