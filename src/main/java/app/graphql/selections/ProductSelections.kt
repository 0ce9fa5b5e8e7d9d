/*
 * Describes the fields read for a product, with images and audiences as nested selections.
 * productSelections is the entry list, and PageItemSelections also uses it for product page items,
 * so changes here affect both. imageSelections and conditionalSelections sit above it because the
 * object's properties initialize in declaration order. Audience entries use the same
 * __typename-plus-Conditional-fragment pattern as page headers, drawing their fields from
 * ConditionalFragmentSelections.root.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.ProductCurrency
import cc.frontrow.creator.data.type.ProductVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.ConditionalType
import app.graphql.types.ContentImageType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType

/**
 * GraphQL selections for a product
 */
object ProductSelections {
    /**
     * Each image has a non-null id but a nullable url, so an image may come back with no address
     * to load.
     */
    val imageSelections =
        listOf(
            CompiledField.Builder(name = "url", type = StringType.type).build(),
            CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        )
    /**
     * A separate copy of the list in PageHeaderSelections, so editing one leaves the other
     * unchanged.
     */
    val conditionalSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Conditional",
                possibleTypes = listOf("Conditional"),
            ).selections(ConditionalFragmentSelections.root).build(),
        )
    /**
     * currency, visibility and price are non-null while compareAtPrice is nullable, so code
     * comparing the two prices must handle a product that has no compare-at value. images is a
     * nullable list that may hold null entries, while audiences is nullable but its entries are
     * not.
     */
    val productSelections =
        listOf(
            CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
            CompiledField.Builder(
                name = "currency",
                type = ProductCurrency.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "title", type = StringType.type).build(),
            CompiledField.Builder(name = "description", type = StringType.type).build(),
            CompiledField.Builder(
                name = "visibility",
                type = ProductVisibility.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "price",
                type = IntType.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "openURL", type = StringType.type).build(),
            CompiledField.Builder(name = "compareAtPrice", type = IntType.type).build(),
            CompiledField.Builder(
                name = "images",
                type = ContentImageType.type.list(),
            ).selections(imageSelections).build(),
            CompiledField.Builder(
                name = "audiences",
                type = ConditionalType.type.notNull().list(),
            ).selections(conditionalSelections).build(),
        )
}
