/*
 * Selection for a mutation that confirms an in-app message and returns only a required Boolean, so
 * it has no nested selection set.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ConfirmMessageSelections {
        /**
         * The id argument is bound to the operation variable named ID, so that variable name must
         * match the operation's declared variable exactly.
         */
        val `confirmInAppMessageSelections`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "confirmInAppMessage",
                BooleanType.type.notNull()
            ).arguments(listOf(
                CompiledArgument.Builder("id", CompiledVariable("ID")).build()
            ))
            .build()
    )

    }
