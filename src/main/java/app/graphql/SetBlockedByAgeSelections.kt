/*
 * Declares the single setBlockedByAge field, which receives the caller's birthday variable.
 */
package app.graphql

import cc.frontrow.creator.data.type.SetBlockedByAgeFailure
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL selections for the setBlockedByAge field.
 */
object SetBlockedByAgeSelections {

    /**
     * The field's type has no notNull, so a null result is accepted. No sub-selections are
     * attached.
     */
    val setBlockedByAgeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "setBlockedByAge",
            type = SetBlockedByAgeFailure.type
        ).arguments(
            listOf(
                CompiledArgument(
                    "birthday",
                    CompiledVariable("birthday")
                )
            )
        ).build()
    )
}
