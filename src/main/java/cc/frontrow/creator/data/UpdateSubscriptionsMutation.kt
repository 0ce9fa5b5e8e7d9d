/*
 * Sends the UpdateSubscriptions mutation with one UpdateSubscriptionsInput variable. Unlike the
 * other mutations, its field selects nothing, so the reply is a plain Boolean that the response
 * adapter reads into Data.updateSubscriptions.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateSubscriptionsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateSubscriptionsMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.UpdateSubscriptionsMutationSelections
import cc.frontrow.creator.data.type.UpdateSubscriptionsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateSubscriptionsMutation(
    val input: UpdateSubscriptionsInput,
) : Mutation<UpdateSubscriptionsMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only the input variable is written, matching the single non-null $input the document
        // declares.
        UpdateSubscriptionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UpdateSubscriptionsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = cc.frontrow.creator.data.type.Mutation.type
        )
        .selections(UpdateSubscriptionsMutationSelections.__root)
        .build()

    data class Data(
        val updateSubscriptions: Boolean,
    ) : Mutation.Data {
        // Maps true to 1 and false to 0. This stays consistent with the data-class equals, which
        // compares only updateSubscriptions, so equal Data values always hash the same.
        override fun hashCode(): Int = if (updateSubscriptions) 1 else 0
    }

    companion object {
        const val OPERATION_ID: String = "49c38da62f40f04db4c264163b959d70eded9e632b6f06d989381e09cb436204"

        const val OPERATION_NAME: String = "UpdateSubscriptions"

        /**
         * The document has no selection set and no fragments because updateSubscriptions returns a
         * scalar, and ${'$'}input renders as $input.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateSubscriptions(${'$'}input: UpdateSubscriptionsInput!) { updateSubscriptions(Input: ${'$'}input) }"
    }
}
