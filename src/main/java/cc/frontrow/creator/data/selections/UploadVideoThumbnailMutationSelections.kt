/*
 * Describes the uploadVideoThumbnail mutation's response as a nullable UploadURL carrying required
 * url and expiresAt strings. __root passes both a channel id and a video id from operation
 * variables and nests the private uploadVideoThumbnail list as its sub-selection.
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
public object UploadVideoThumbnailMutationSelections {
    /**
     * Must be declared above __root, which reads it during object initialization. Both strings are
     * non-null whenever the UploadURL object itself is present.
     */
    private val uploadVideoThumbnail: List<CompiledSelection> = listOf(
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
     * ChannelID comes from $channelID and VideoID from $videoID. A null result is allowed because
     * UploadURL.type is not wrapped in notNull.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uploadVideoThumbnail",
            type = UploadURL.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build(),
                CompiledArgument.Builder(
                    name = "VideoID",
                    value = CompiledVariable("videoID")
                ).build()
            )
        ).selections(
            selections = uploadVideoThumbnail
        ).build()
    )
}
