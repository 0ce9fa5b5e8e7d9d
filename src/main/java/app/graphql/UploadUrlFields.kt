/*
 * Builds the selection tree for two upload mutations-style root fields: retrying a video upload
 * and uploading a video thumbnail. Four init blocks run in order. They build an UploadURL fragment
 * set, then an uploadURL field that wraps it, then a second fragment set with the same content,
 * and finally the two root fields. retryVideoUploadV2 reaches the fragment through its nested
 * uploadURL field. uploadVideoThumbnailV2 returns an UploadURL directly and applies the fragment
 * at its own level. Each block uses only lists assigned above it.
 */
package app.graphql

import app.graphql.selections.UploadUrlFragmentSelections
import app.graphql.types.RetryVideoUploadResultType
import app.graphql.types.StringType
import app.graphql.types.UploadURLType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UploadUrlFields {
    val uploadUrlFragmentSelections: List<CompiledSelection>
    val uploadUrlFieldSelections: List<CompiledSelection>
    val uploadUrlTypeSelections: List<CompiledSelection>
    val rootSelections: List<CompiledSelection>

    init {
        // __typename is paired with an inline fragment on UploadURL. The fields from
        // UploadUrlFragmentSelections.fragmentSelections apply only when the returned object's
        // __typename is UploadURL.
        val selections = buildList {
            add(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringType.type.notNull()
                ).build(),
            )
            add(
                CompiledFragment.Builder(
                    typeCondition = "UploadURL",
                    possibleTypes = listOf("UploadURL"),
                ).selections(
                    UploadUrlFragmentSelections.fragmentSelections,
                ).build(),
            )
        }
        uploadUrlFragmentSelections = selections
    }

    init {
        // UploadURLType has no notNull, so a retry result may carry a null uploadURL.
        uploadUrlFieldSelections = listOf(
            CompiledField.Builder(
                name = "uploadURL",
                type = UploadURLType.type
            ).selections(
                uploadUrlFragmentSelections,
            ).build(),
        )
    }

    init {
        // Same content as uploadUrlFragmentSelections, but it is used directly under
        // uploadVideoThumbnailV2 instead of under uploadURL.
        val selections1 = buildList {
            add(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringType.type.notNull()
                ).build(),
            )
            add(
                CompiledFragment.Builder(
                    typeCondition = "UploadURL",
                    possibleTypes = listOf("UploadURL"),
                ).selections(
                    UploadUrlFragmentSelections.fragmentSelections,
                ).build(),
            )
        }
        uploadUrlTypeSelections = selections1
    }

    init {
        val selections2 = buildList {
            add(
                CompiledField.Builder(
                    name = "retryVideoUploadV2",
                    type = RetryVideoUploadResultType.type,
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(
                            name = "VideoID",
                            value = CompiledVariable("videoID"),
                        ).build(),
                    ),
                ).selections(
                    uploadUrlFieldSelections,
                ).build(),
            )
            add(
                CompiledField.Builder(
                    name = "uploadVideoThumbnailV2",
                    type = UploadURLType.type,
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(
                            name = "ChannelID",
                            value = CompiledVariable("channelID"),
                        ).build(),
                        CompiledArgument.Builder(
                            name = "VideoID",
                            value = CompiledVariable("videoID"),
                        ).build(),
                    ),
                ).selections(
                    uploadUrlTypeSelections,
                ).build(),
            )
        }
        rootSelections = selections2
    }
}
