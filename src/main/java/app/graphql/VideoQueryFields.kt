/*
 * Builds the selection tree for a video page query with three root fields: the video itself, an
 * upsell banner for that video, and a vertically laid out list of recommended videos. Six init
 * blocks run in source order. The first four build type-guarded selection sets, three for Video
 * and one for Upsell. The fifth nests two of the Video sets under right and left, and the last
 * attaches everything to the root fields with their arguments. Every block reads only lists
 * assigned by earlier ones, so reordering the blocks would reference properties that are not yet
 * set. The videoID variable feeds all three root fields.
 */
package app.graphql

import app.graphql.selections.BannerFields
import app.graphql.selections.VideoQuerySelections
import app.graphql.types.StringType
import app.graphql.types.UpsellType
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
 * Each property is assigned exactly once during object initialization and is read-only afterwards,
 * so the tree is shared by every reader.
 */
object VideoQueryFields {
    val videoSelections: List<CompiledSelection>
    val upsellSelections: List<CompiledSelection>
    val rightSelections: List<CompiledSelection>
    val leftSelections: List<CompiledSelection>
    val recommendedVideosSelections: List<CompiledSelection>
    val rootSelections: List<CompiledSelection>

    init {
        // Pairs __typename with an inline fragment, so the parser applies
        // VideoQuerySelections.videoSelections only to objects whose __typename is Video. This set
        // is used for the root video field.
        val selections = buildList {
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
                    VideoQuerySelections.videoSelections,
                ).build(),
            )
        }
        videoSelections = selections
    }

    init {
        val selections1 = buildList {
            // The Upsell fragment reuses BannerFields.bannerFields and applies only when
            // __typename is Upsell. It is used under getUpsellForContent.
            add(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringType.type.notNull()
                ).build(),
            )
            add(
                CompiledFragment.Builder(
                    typeCondition = "Upsell",
                    possibleTypes = listOf("Upsell"),
                ).selections(
                    BannerFields.bannerFields,
                ).build(),
            )
        }
        upsellSelections = selections1
    }

    init {
        // Built from the same pieces as videoSelections but kept as its own list for the right
        // entries of the recommendations. A change meant for every Video selection must be made in
        // all three Video blocks.
        val selections2 = buildList {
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
                    VideoQuerySelections.videoSelections,
                ).build(),
            )
        }
        rightSelections = selections2
    }

    init {
        // The third Video selection, used for the left entries of the recommendations.
        val selections3 = buildList {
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
                    VideoQuerySelections.videoSelections,
                ).build(),
            )
        }
        leftSelections = selections3
    }

    init {
        val selections4 = buildList {
            // Both lists are typed [Video!]!. The schema therefore promises that neither the list
            // nor any entry is null, and an empty list is the only way to return no videos.
            add(
                CompiledField.Builder(
                    name = "right",
                    type = VideoType.type.notNull().list().notNull(),
                ).selections(
                    rightSelections,
                ).build(),
            )
            add(
                CompiledField.Builder(
                    name = "left",
                    type = VideoType.type.notNull().list().notNull(),
                ).selections(
                    leftSelections,
                ).build(),
            )
        }
        recommendedVideosSelections = selections4
    }

    init {
        val selections5 = buildList {
            // A non-null Video looked up with the channelID and videoID variables. Its fields come
            // from videoSelections.
            add(
                CompiledField.Builder(
                    name = "video",
                    type = VideoType.type.notNull(),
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
                    videoSelections,
                ).build(),
            )
            // UpsellType has no notNull, so this field may be null while the rest of the response
            // still parses. ContentID reuses the videoID variable, and ContentType is the fixed
            // literal VIDEO, so the upsell always targets the same video as the video field.
            add(
                CompiledField.Builder(
                    name = "getUpsellForContent",
                    type = UpsellType.type,
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(
                            name = "ContentID",
                            value = CompiledVariable("videoID"),
                        ).build(),
                        CompiledArgument.Builder(
                            name = "ContentType",
                            value = "VIDEO",
                        ).build(),
                    ),
                ).selections(
                    upsellSelections,
                ).build(),
            )
            // Takes the same five arguments as the row in RecommendedRowFields, except Layout,
            // which is the literal VERTICAL here. The variables channelID, containerID, range and
            // videoID must all be declared by the operation, and videoID and channelID are shared
            // with the video field.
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
                            value = "VERTICAL",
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
                    recommendedVideosSelections,
                ).build(),
            )
        }
        // rootSelections is the full set sent for the operation. Its three fields resolve side by
        // side, each with its own arguments and nested selections built above.
        rootSelections = selections5
    }
}
