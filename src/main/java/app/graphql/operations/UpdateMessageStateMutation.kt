/*
 * Sends the UpdateMessageState mutation, which sets a reported message's state by its ID. Both
 * variables are required and always written, with the input going through
 * GraphQlTypeAdapter.userStateInputAdapter. setReportedMessageState has no sub-selection, so under
 * GraphQL rules it returns a scalar or enum. SetReportedMessageStateAdapter decodes the result,
 * and rootField is rooted at the mutation type.
 */
package app.graphql.operations

import app.graphql.ReportMessageStateSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.SetReportedMessageStateAdapter
import app.graphql.types.MutationType
import app.graphql.types.UpdateReportedMessageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateMessageStateMutation(
    val messageID: String,
    val updateMessageInput: UpdateReportedMessageInput,
) : Mutation<SetReportedMessageStateData> {
    override fun document(): String =
        "mutation UpdateMessageState(\$messageID: ID!, \$updateMessageInput: UpdateReportedMessageInput!) {" +
            " setReportedMessageState(ID: \$messageID, Input: \$updateMessageInput) }"

    override fun name(): String = "UpdateMessageState"

    /**
     * Fixed identifier that is not derived here, so editing document() leaves it unchanged.
     */
    override fun id(): String = "6dbe1e42ac51cd49153d0b4d17e0327aff4bdc25aacb924f47b2c8fc4f973456"

    /**
     * Writes both keys unconditionally because neither variable is optional. Omitting either would
     * fail the ID! or UpdateReportedMessageInput! declaration on the server.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("messageID")
        StringAdapter.toJson(writer, customScalarAdapters, messageID)
        writer.name("updateMessageInput")
        // obj() writes the input as a nested JSON object under updateMessageInput.
        GraphQlTypeAdapter.userStateInputAdapter.obj().toJson(writer, customScalarAdapters, updateMessageInput)
    }

    override fun adapter(): Adapter<SetReportedMessageStateData> = SetReportedMessageStateAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(ReportMessageStateSelections.setReportedMessageState)
            .build()
}
