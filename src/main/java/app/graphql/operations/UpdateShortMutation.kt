/*
 * Defines the UpdateShort mutation, which applies an UpdateVideoInput to one video of a channel
 * and selects only the id of the updated video. Requests use the input adapter from
 * GraphQlTypeAdapter, and responses are decoded by UpdateVideoMutationAdapter into
 * UpdateVideoData.
 */
package app.graphql.operations

import app.graphql.UpdateShortSelections
import app.graphql.adapter2.UpdateVideoMutationAdapter
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.types.MutationType
import app.graphql.types.UpdateVideoInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * input is sent whole as the single UpdateVideoInput variable.
 */
data class UpdateShortMutation(
    val channelID: String,
    val videoID: String,
    val input: UpdateVideoInput
) : Mutation<UpdateVideoData> {
    override fun id(): String {
        return "3263f072e6e80967708a8246225df83fbf921aa13d336464f580c2e1e6d5417f"
    }

    override fun document(): String {
        // Selects only id from updateVideo, so the decoded data carries just the video's
        // identifier.
        return "mutation UpdateShort(${'$'}channelID: ID!, ${'$'}videoID: ID!, ${'$'}input: UpdateVideoInput!) { updateVideo(ChannelID: ${'$'}channelID, VideoID: ${'$'}videoID, Input: ${'$'}input) { id } }"
    }

    override fun name(): String {
        return "UpdateShort"
    }

    override fun adapter(): Adapter<UpdateVideoData> = UpdateVideoMutationAdapter.obj()

    /**
     * Root field named data of the Mutation type, with selections from UpdateShortSelections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = UpdateShortSelections.__root)
            .build()
    }

    /**
     * Writes the two IDs as strings and then the whole input object through
     * videoUpdateInputAdapter. All three are required by the document, so none is skipped.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("videoID")
        StringAdapter.toJson(writer, customScalarAdapters, videoID)
        writer.name("input")
        GraphQlTypeAdapter.videoUpdateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }


}
