/*
 * Describes the updateSubscriptions mutation as a single non-null Boolean field that takes one
 * input variable, with nothing selected beneath it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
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
public object UpdateSubscriptionsMutationSelections {
    /**
     * No sub-selection follows because the result is a scalar Boolean. The schema argument Input
     * is bound to the operation variable $input.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateSubscriptions",
            type = GraphQLBoolean.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "Input",
                    value = CompiledVariable("input")
                ).build()
            )
        ).build()
    )
}
