/*
 * Describes the uploadLivestreamThumbnail mutation's response as a nullable UploadURL object whose
 * url and expiresAt strings are both required. __root supplies the ChannelID and LivestreamID
 * arguments from the $channelID and $livestreamID variables and nests the private selection list.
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
public object UploadLivestreamThumbnailMutationSelections {
    /**
     * Declared before __root, which captures it at initialization. Here url comes before
     * expiresAt, which is the reverse of the channel logo selections.
     */
    private val uploadLivestreamThumbnail: List<CompiledSelection> = listOf(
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
     * Unlike the channel-only uploads, this field needs two identifiers. Its UploadURL result is
     * nullable, so the child fields are read only when an object comes back.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uploadLivestreamThumbnail",
            type = UploadURL.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build(),
                CompiledArgument.Builder(
                    name = "LivestreamID",
                    value = CompiledVariable("livestreamID")
                ).build()
            )
        ).selections(
            selections = uploadLivestreamThumbnail
        ).build()
    )
}
