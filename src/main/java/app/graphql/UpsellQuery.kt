/*
 * Describes a query for a single upsell through getUpsell, selected by the id, subscriptionId and
 * conditionalId variables, that returns a non-null Upsell with the fields from DetailsSelections.
 * upsellSelections sits above querySelections because querySelections embeds it and object
 * properties initialise in declaration order.
 */
package app.graphql

import app.graphql.selections.DetailsSelections
import app.graphql.types.StringType
import app.graphql.types.UpsellType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpsellQuery {
    /**
     * As in the other queries, the non-null __typename field is selected next to the
     * type-conditioned fragment, so the fragment's detail fields apply only to an object whose
     * type is Upsell.
     */
    val upsellSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Upsell",
            possibleTypes = listOf("Upsell")
        ).selections(DetailsSelections.detailsFields)
            .build()
    )

    // Query selections
    val querySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getUpsell",
            type = UpsellType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ID",
                    value = CompiledVariable("id")
                ),
                CompiledArgument(
                    name = "SubscriptionID",
                    value = CompiledVariable("subscriptionId")
                ),
                CompiledArgument(
                    name = "conditionalID",
                    value = CompiledVariable("conditionalId")
                )
            )
        ).selections(upsellSelections)
            .build()
    )
}
