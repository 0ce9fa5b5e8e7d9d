/*
 * Describes one query that fetches, for a channel and video, the video itself, an upsell for that
 * video, the channel's products and the video's player elements, all as Apollo compiled
 * selections. Each object field is paired with a __typename field and a fragment conditioned on
 * its type, and the fragment pulls in fields from a shared selections object. The lists are
 * declared innermost first, with productSelections inside nodeSelections inside edgesSelections.
 * This order matters because querySelections at the end references them and Kotlin initialises
 * object properties in declaration order. Two operation variables, channelID and videoID, feed all
 * four root fields.
 */
package app.graphql

import app.graphql.selections.BannerFields
import app.graphql.selections.InAppMessageSelections
import app.graphql.selections.ProductSelections
import app.graphql.selections.VideoQuerySelections
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.InAppMessageType2
import app.graphql.types.IntType
import app.graphql.types.PlayerElementType
import app.graphql.types.ProductConnectionType
import app.graphql.types.ProductEdgeType
import app.graphql.types.ProductType
import app.graphql.types.StringType
import app.graphql.types.UpsellType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PlayerElementsQuery {
    /**
     * The video's fields come from VideoQuerySelections rather than being listed here, so what the
     * video returns is set in that object.
     */
    val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(VideoQuerySelections.videoSelections)
            .build()
    )

    /**
     * Upsell objects in this query take BannerFields, while UpsellQuery selects the same type with
     * DetailsSelections, so the two queries return different field sets for an Upsell.
     */
    val upsellSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Upsell",
            possibleTypes = listOf("Upsell")
        ).selections(BannerFields.bannerFields)
            .build()
    )

    val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product")
        ).selections(ProductSelections.productSelections)
            .build()
    )

    /**
     * node has no notNull(), so an edge may hold no product.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = ProductType.type
        ).selections(productSelections)
            .build()
    )

    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = ProductEdgeType.type.list()
        ).selections(nodeSelections)
            .build()
    )

    /**
     * inAppMessage on a player element is nullable; when it is present, its __typename must be
     * InAppMessage for the fragment's fields to apply.
     */
    val inAppMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "InAppMessage",
            possibleTypes = listOf("InAppMessage")
        ).selections(InAppMessageSelections.inAppMessageFields)
            .build()
    )

    /**
     * Each player element carries a non-null id, a playbackPosition typed as Int and a showOnce
     * flag; only inAppMessage may be absent.
     */
    val playerElementsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull()
        ).build(),

        CompiledField.Builder(
            name = "playbackPosition",
            type = IntType.type.notNull()
        ).build(),

        CompiledField.Builder(
            name = "showOnce",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "inAppMessage",
            type = InAppMessageType2.type
        ).selections(inAppMessageSelections)
            .build()
    )

    /**
     * videoID is used three times: as VideoID for video, and as ContentID for both
     * getUpsellForContent and playerElementsForContent, so all three look up the same content.
     * ContentType is the literal VIDEO rather than a variable, so this query only asks for video
     * upsells. playerElementsForContent uses notNull().list().notNull(), which means a non-null
     * list of non-null elements. A video with no elements yields an empty list rather than null,
     * while getUpsellForContent may be null.
     */
    val querySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = VideoType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ),
                CompiledArgument(
                    name = "VideoID",
                    value = CompiledVariable("videoID")
                )
            )
        ).selections(videoSelections)
            .build(),

        CompiledField.Builder(
            name = "getUpsellForContent",
            type = UpsellType.type
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ContentID",
                    value = CompiledVariable("videoID")
                ),
                CompiledArgument(
                    name = "ContentType",
                    value = "VIDEO"
                )
            )
        ).selections(upsellSelections)
            .build(),

        CompiledField.Builder(
            name = "products",
            type = ProductConnectionType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                )
            )
        ).selections(edgesSelections)
            .build(),

        CompiledField.Builder(
            name = "playerElementsForContent",
            type = PlayerElementType.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ContentID",
                    value = CompiledVariable("videoID")
                )
            )
        ).selections(playerElementsSelections)
            .build()
    )
}
