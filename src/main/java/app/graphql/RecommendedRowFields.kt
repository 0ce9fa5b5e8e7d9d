/*
 * Builds, once when the object is first used, the static Apollo selection tree for a query that
 * fetches one row of recommended videos in horizontal layout. Four init blocks run in source
 * order, and each one assigns one list. The first two are type-guarded selections for a single
 * video. The third nests them under the row's right and left fields, and the fourth attaches that
 * row to the root recommendedVideos field with its arguments. Each block reads lists assigned by
 * earlier blocks, so the blocks must stay in this order.
 */
package app.graphql

import app.graphql.selections.VideoFields
import app.graphql.types.StringType
import app.graphql.types.VideoRecsType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only read-only lists, so the tree is built a single time and every caller that reads these
 * properties gets the same instances.
 */
object RecommendedRowFields {
    val videoSelections: List<CompiledSelection>
    val videoTypeSelections: List<CompiledSelection>
    val rowSelections: List<CompiledSelection>
    val rootSelections: List<CompiledSelection>

    init {
        // Requesting __typename next to the inline fragment lets the response parser check each
        // item's concrete type before it applies the fragment's fields.
        val selections = buildList {
            add(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringType.type.notNull()
                ).build(),
            )
            // The fields from VideoFields.fields apply only when __typename equals Video, the
            // single entry in possibleTypes.
            add(
                CompiledFragment.Builder(
                    typeCondition = "Video",
                    possibleTypes = listOf("Video"),
                ).selections(
                    VideoFields.fields,
                ).build(),
            )
        }
        videoSelections = selections
    }

    init {
        // Built from the same pieces as videoSelections, but as a separate list, so the left
        // entries keep their own selection object.
        val selections1 = buildList {
            add(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringType.type.notNull()
                ).build(),
            )
            add(
                CompiledFragment.Builder(
                    typeCondition = "Video",
                    possibleTypes = listOf("Video"),
                ).selections(
                    VideoFields.fields,
                ).build(),
            )
        }
        videoTypeSelections = selections1
    }

    init {
        val selections2 = buildList {
            // The type reads from the inside out: notNull on the item, then list(), then notNull
            // on the list, giving [Video!]!, so neither the list nor any entry may be null.
            add(
                CompiledField.Builder(
                    name = "right",
                    type = VideoType.type.notNull().list().notNull(),
                ).selections(
                    videoSelections,
                ).build(),
            )
            add(
                CompiledField.Builder(
                    name = "left",
                    type = VideoType.type.notNull().list().notNull(),
                ).selections(
                    videoTypeSelections,
                ).build(),
            )
        }
        rowSelections = selections2
    }

    init {
        val selections3 = buildList {
            // ChannelID, ContainerID, Range and VideoID are bound to the operation variables
            // channelID, containerID, range and videoID, which the operation must declare with
            // exactly these names. Layout is the fixed literal HORIZONTAL, which is where this row
            // differs from the VERTICAL request in VideoQueryFields.
            add(
                CompiledField.Builder(
                    name = "recommendedVideos",
                    type = VideoRecsType.type.notNull(),
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(
                            name = "ChannelID",
                            value = CompiledVariable("channelID"),
                        ).build(),
                        CompiledArgument.Builder(
                            name = "ContainerID",
                            value = CompiledVariable("containerID"),
                        ).build(),
                        CompiledArgument.Builder(
                            name = "Layout",
                            value = "HORIZONTAL",
                        ).build(),
                        CompiledArgument.Builder(
                            name = "Range",
                            value = CompiledVariable("range"),
                        ).build(),
                        CompiledArgument.Builder(
                            name = "VideoID",
                            value = CompiledVariable("videoID"),
                        ).build(),
                    ),
                ).selections(
                    rowSelections,
                ).build(),
            )
        }
        rootSelections = selections3
    }
}
