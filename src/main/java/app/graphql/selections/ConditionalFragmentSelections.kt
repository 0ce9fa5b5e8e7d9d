/*
 * Keeps the one-field selection set of the audience fragment, published under two names.
 */
package app.graphql.selections

import app.graphql.types.IdType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the audience fragment on Conditional: `fragment ApolloAudience on Conditional { id }`.
 */
object ConditionalFragmentSelections {
    /**
     * The selections property points to this same list instance.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
    )

    // The same list under the name some selection sets use.
    val selections: List<CompiledSelection> = root
}
