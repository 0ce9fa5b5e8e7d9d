/*
 * Describes a single resetPassword field that returns a non-null Boolean and takes four arguments,
 * each bound to an operation variable rather than a literal.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ResetPasswordFields {
    val resetPasswordSelections: List<CompiledSelection>

    init {
        // The argument names are capitalised while the variable names are not. The operation must
        // declare channelID, currentPassword, newPassword and userId with exactly this spelling,
        // including the lower-case d in userId, because each CompiledVariable refers to its
        // variable only by name.
        resetPasswordSelections = listOf(
            CompiledField.Builder(
                name = "resetPassword",
                type = BooleanType.type.notNull()
            ).arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "ChannelID",
                        value = CompiledVariable("channelID"),
                    ).build(),
                    CompiledArgument.Builder(
                        name = "CurrentPassword",
                        value = CompiledVariable("currentPassword"),
                    ).build(),
                    CompiledArgument.Builder(
                        name = "NewPassword",
                        value = CompiledVariable("newPassword"),
                    ).build(),
                    CompiledArgument.Builder(
                        name = "UserID",
                        value = CompiledVariable("userId"),
                    ).build(),
                ),
            ).build(),
        )
    }
}
