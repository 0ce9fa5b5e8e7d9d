/*
 * Describes the uploadChannelLogo mutation's response as an optional UploadURL object that carries
 * an expiresAt string and a url string. __root binds the schema's ChannelID argument to the
 * $channelID variable and nests the private selection list beneath it.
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
public object UploadChannelLogoMutationSelections {
    /**
     * Both strings are non-null, but they are only read when the enclosing UploadURL object is
     * present.
     */
    private val uploadChannelLogo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "expiresAt",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * UploadURL.type has no notNull wrapper, so a null uploadChannelLogo is an allowed result, and
     * the child selections are then skipped.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uploadChannelLogo",
            type = UploadURL.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build()
            )
        ).selections(
            selections = uploadChannelLogo
        ).build()
    )
}
