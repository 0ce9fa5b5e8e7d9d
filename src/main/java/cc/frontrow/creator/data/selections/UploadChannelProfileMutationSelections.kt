/*
 * Describes the response of the uploadChannelThumbnail mutation as a nullable UploadURL with
 * required expiresAt and url strings. The object's only public entry point is __root, which passes
 * $channelID as the ChannelID argument and nests the private uploadChannelThumbnail list.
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
public object UploadChannelProfileMutationSelections {
    /**
     * Referenced by __root, so it must remain declared first. Both fields are non-null strings
     * within a present UploadURL.
     */
    private val uploadChannelThumbnail: List<CompiledSelection> = listOf(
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
     * The field type is left nullable, so a response may carry null here instead of an UploadURL
     * object.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uploadChannelThumbnail",
            type = UploadURL.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build()
            )
        ).selections(
            selections = uploadChannelThumbnail
        ).build()
    )
}
