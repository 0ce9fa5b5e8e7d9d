/*
 * Defines the DeleteShort GraphQL mutation, which runs the server's deleteVideo field with two
 * required ID variables, channelID and videoID. Apollo writes both through serializeVariables and
 * sends the document or its id. It decodes the reply with DeleteVideoAdapter, following the
 * deleteVideo selections in rootField().
 */
package app.graphql.operations

import app.graphql.DeleteVideoMutation
import app.graphql.adapter2.DeleteVideoAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class DeleteShortMutation(
    val channelID: String,
    val videoID: String,
) : Mutation<DeleteVideoData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(DeleteVideoMutation.deleteVideoSelections)
            .build()

    override fun adapter(): Adapter<DeleteVideoData> =
        DeleteVideoAdapter.obj(false)

    /**
     * Both variables are declared ID! in the document, so both keys are always written. The keys
     * match the variable names channelID and videoID, not the argument names ChannelID and VideoID
     * they are bound to.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("videoID")
        StringAdapter.toJson(writer, customScalarAdapters, videoID)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Two instances are equal when both IDs match, so identical delete requests compare and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteShortMutation) return false

        if (channelID != other.channelID) return false
        if (videoID != other.videoID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channelID.hashCode()
        result = 31 * result + videoID.hashCode()
        return result
    }

    override fun name(): String = OPERATION_NAME

    override fun toString(): String = "DeleteShortMutation(channelID=$channelID, videoID=$videoID)"

    companion object {
        /**
         * Fixed id returned by id(), which must stay paired with OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String =
            "3fc2599fbead574cb08a9e21b956a596eb532902b11bbc6d69ca9829b058ceb1"
        val OPERATION_DOCUMENT: String =
            "mutation DeleteShort(${'$'}channelID: ID!, ${'$'}videoID: ID!) { " +
                "deleteVideo(ChannelID: ${'$'}channelID, VideoID: ${'$'}videoID) " +
                "}"
        const val OPERATION_NAME: String = "DeleteShort"
    }
}
