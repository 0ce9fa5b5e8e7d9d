/*
 * Defines the ResetPassword mutation, which sends a channel ID, a user ID, the current password
 * and the new password to the resetPassword field. The class supplies the operation text and its
 * hash identifier, the root selections from ResetPasswordFields and the adapter producing
 * ResetPasswordData. serializeVariables writes all four inputs as JSON strings.
 */
package app.graphql.operations

import app.graphql.ResetPasswordFields
import app.graphql.adapter2.ResetPasswordAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * All four values are non-null and required by the document, so no Optional handling is needed.
 */
data class ResetPasswordMutation(
    val channelID: String,
    val userId: String,
    val currentPassword: String,
    val newPassword: String
) : Mutation<ResetPasswordData> {
    override fun id(): String {
        return "6dba5be5a85ee01e1c280a56341fab0484012216727d74ef47fb9f65f3104e1d"
    }

    override fun document(): String {
        return "mutation ResetPassword(${'$'}channelID: ID!, ${'$'}userId: ID!, ${'$'}currentPassword: String!, ${'$'}newPassword: String!) { resetPassword(ChannelID: ${'$'}channelID, UserID: ${'$'}userId, CurrentPassword: ${'$'}currentPassword, NewPassword: ${'$'}newPassword) }"
    }

    override fun name(): String {
        return "ResetPassword"
    }

    /**
     * Decodes the response through ResetPasswordAdapter into ResetPasswordData.
     */
    override fun adapter() = ResetPasswordAdapter.obj(false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = ResetPasswordFields.resetPasswordSelections)
            .build()
    }

    /**
     * Each key is written before its value, and every variable is always written, matching the
     * four non-null declarations. The two ID variables go through StringAdapter just like the
     * plain strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("currentPassword")
        StringAdapter.toJson(writer, customScalarAdapters, currentPassword)
        writer.name("newPassword")
        StringAdapter.toJson(writer, customScalarAdapters, newPassword)
    }

}
