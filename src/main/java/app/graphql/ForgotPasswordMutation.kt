/*
 * Describes the forgotPassword mutation field, which takes ChannelID and Email from the channelID
 * and email variables and returns a non-null Boolean with no sub-selections.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ForgotPasswordMutation {
    /**
     * Argument names use the schema's capitalised form, while variable names are lower camel case.
     * The two are linked only through CompiledVariable, so renaming a variable means changing the
     * string here too.
     */
    val forgotPasswordSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "forgotPassword",
            type = BooleanType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ),
                CompiledArgument(
                    name = "Email",
                    value = CompiledVariable("email")
                )
            )
        ).build()
    )
}
