/*
 * Selection for a mutation that sets the state of a reported message. The result is a single
 * required Boolean with no sub-selections.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ReportMessageStateSelections {
        /**
         * Both arguments are bound to variables with different names: ID reads messageID and Input
         * reads updateMessageInput.
         */
        val setReportedMessageState: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "setReportedMessageState",
                BooleanType.type.notNull()
            ).arguments(listOf(
                CompiledArgument.Builder("ID", CompiledVariable("messageID")).build(),
                CompiledArgument.Builder("Input", CompiledVariable("updateMessageInput")).build()
            ))
            .build()
    )
    }
