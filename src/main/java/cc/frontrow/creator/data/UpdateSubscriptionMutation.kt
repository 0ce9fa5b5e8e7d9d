/*
 * Describes the UpdateSubscription GraphQL mutation, which updates one channel subscription. The
 * channel ID, subscription ID and UpdateChannelSubscriptionInput go out as JSON variables through
 * serializeVariables. The reply is read through adapter() into Data, whose
 * UpdateChannelSubscription holds __typename and the BasicSubscription fragment. That fragment in
 * turn selects a video described by BasicVideo.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateSubscriptionMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateSubscriptionMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicSubscription
import cc.frontrow.creator.data.selections.UpdateSubscriptionMutationSelections
import cc.frontrow.creator.data.type.UpdateChannelSubscriptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateSubscriptionMutation(
    val channelID: String,
    val subscriptionID: String,
    val input: UpdateChannelSubscriptionInput,
) : Mutation<UpdateSubscriptionMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter writes channelID, subscriptionID and input under the variable
        // names the document declares, and all three are non-null there.
        UpdateSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UpdateSubscriptionMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the field tree under the root "data" field of type Mutation, taken from
     * UpdateSubscriptionMutationSelections.__root, so Apollo can walk the response structure
     * without parsing the document string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = cc.frontrow.creator.data.type.Mutation.type
        )
        .selections(UpdateSubscriptionMutationSelections.__root)
        .build()

    data class Data(
        val updateChannelSubscription: UpdateChannelSubscription,
    ) : Mutation.Data

    /**
     * __typename is kept alongside the fragment data because the document selects it explicitly
     * next to the BasicSubscription spread.
     */
    data class UpdateChannelSubscription(
        val __typename: String,
        val basicSubscription: BasicSubscription,
    )

    companion object {
        const val OPERATION_ID: String = "ae24eaf734ff5bc571803680ebb3cf28bff0c51e2568166e3247a428e7890ddc"

        const val OPERATION_NAME: String = "UpdateSubscription"

        /**
         * Both fragments are included because BasicSubscription spreads BasicVideo inside video,
         * and GraphQL requires every spread fragment to be defined in the same document. Removing
         * BasicVideo would make the server reject the document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateSubscription(${'$'}channelID: ID!, ${'$'}subscriptionID: ID!, ${'$'}input: UpdateChannelSubscriptionInput!) { updateChannelSubscription(ChannelID: ${'$'}channelID, SubscriptionID: ${'$'}subscriptionID, Input: ${'$'}input) { __typename ...BasicSubscription } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicSubscription on ChannelSubscription { id title description video { __typename ...BasicVideo } level price primaryActionTitle color visibility }"
    }
}
