/*
 * Describes the selections for one page item, whose result field can be one of several types.
 * itemSelections is the entry list, and its nullable result field uses resultSelections, which
 * asks for __typename and one fragment per concrete result type: livestream, video or product.
 * Each fragment selects a single non-null field, and that field repeats the same
 * __typename-plus-fragment pattern to pull its fields from LivestreamSubscriptionFields,
 * VideoFields or ProductSelections. The lists are declared innermost first, because the object's
 * properties initialize in order and each list refers to the ones above it.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.PageItemContentType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LivestreamType
import app.graphql.types.PageItemResultType
import app.graphql.types.ProductType2
import app.graphql.types.StringType
import app.graphql.types.VideoType

object PageItemSelections {
    // livestreamFields
    val livestreamFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Livestream",
            possibleTypes = listOf("Livestream"),
        ).selections(LivestreamSubscriptionFields.livestreamFields).build(),
    )
    /**
     * Wraps one non-null livestream field whose sub-selection is livestreamFragmentSelections
     * above. That fragment's possibleTypes names only Livestream, so the nested fields apply only
     * when the returned __typename is exactly Livestream.
     */
    val livestreamFieldSelections = listOf(
        CompiledField.Builder(
            name = "livestream",
            type = LivestreamType.type.notNull(),
        ).selections(livestreamFragmentSelections).build(),
    )

    // videoFields
    val videoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video"),
        ).selections(VideoFields.fields).build(),
    )
    /**
     * Same structure as livestreamFieldSelections, for a non-null video field whose fragment draws
     * its fields from VideoFields.fields.
     */
    val videoFieldSelections = listOf(
        CompiledField.Builder(
            name = "video",
            type = VideoType.type.notNull(),
        ).selections(videoFragmentSelections).build(),
    )

    // productFields
    val productFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).selections(ProductSelections.productSelections).build(),
    )
    /**
     * Same structure again for product, reusing ProductSelections.productSelections, so a product
     * inside a page item is read with the same fields as any other product; touching it
     * initializes ProductSelections first. resultSelections below picks among the three wrappers
     * by __typename; if result carries some other typename, no fragment matches and only
     * __typename is read.
     */
    val productFieldSelections = listOf(
        CompiledField.Builder(
            name = "product",
            type = ProductType2.type.notNull(),
        ).selections(productFragmentSelections).build(),
    )

    // result
    val resultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageItemLivestreamResult",
            possibleTypes = listOf("PageItemLivestreamResult"),
        ).selections(livestreamFieldSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "PageItemVideoResult",
            possibleTypes = listOf("PageItemVideoResult"),
        ).selections(videoFieldSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "PageItemProductResult",
            possibleTypes = listOf("PageItemProductResult"),
        ).selections(productFieldSelections).build(),
    )

    // item
    val itemSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "pageID",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "position",
            type = IntType.type,
        ).build(),
        CompiledField.Builder(
            name = "contentType",
            type = PageItemContentType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "result",
            type = PageItemResultType.type,
        ).selections(resultSelections).build(),
    )
}
