/*
 * Describes the GraphQL MarkAllNotifications mutation, whose only argument is an optional channel
 * ID and whose reply is one Boolean. The variables adapter writes the channelID value from this
 * object. The response adapter reads the single markAllNotifications field into Data.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MarkAllNotificationsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.MarkAllNotificationsMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.MarkAllNotificationsMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *
 *    mutation MarkAllNotifications($channelID: ID) {
 *      markAllNotifications(ChannelID: $channelID)
 *    }
 */
data class MarkAllNotificationsMutation(
    val channelID: Optional<String> = Optional.Absent,
) : Mutation<MarkAllNotificationsMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "771ad55b0d915e68abb6465f46007f49cc8566c82231c6c507947b4b78a976f3"
        const val OPERATION_NAME: String = "MarkAllNotifications"
        /**
         * The variable is declared as ID without a !, so it may be null or left out. The channelID
         * property defaults to Optional.Absent, so callers can build the mutation with no
         * argument.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation MarkAllNotifications(${'$'}channelID: ID) { markAllNotifications(ChannelID: ${'$'}channelID) }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MarkAllNotificationsMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        MarkAllNotificationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type)
            .selections(selections = MarkAllNotificationsMutationSelections.__root)
            .build()

    /**
     * The field has no selection set, so Data holds the scalar Boolean directly instead of a
     * nested type.
     */
    data class Data(val markAllNotifications: Boolean) : Mutation.Data
}
