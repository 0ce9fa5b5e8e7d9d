/*
 * Reads and writes the result of the updateVideo mutation, a required object whose contents
 * VideoIdAdapter handles. Both directions use VideoIdAdapter.obj(false), which opens and closes
 * the object without buffering. VideoIdAdapter reads only an id and never rewinds, so no buffering
 * is needed.
 */
package app.graphql.adapter2

import app.graphql.operations.UpdateVideoData
import app.graphql.operations.VideoIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateVideoMutationAdapter : Adapter<UpdateVideoData> {
    val RESPONSE_NAMES: List<String> = listOf("updateVideo")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateVideoData
    ) {
        writer.name("updateVideo")
        // Passing false to BooleanAdapter here, unlike the true used by fragment-bearing types, matches
        // VideoIdAdapter, which reads no fragments.
        VideoIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateVideo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateVideoData {
        
        var updateVideo: VideoIdInput? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable wrapper is applied, so this path does not allow for a JSON null at
                // updateVideo.
                0 -> updateVideo = VideoIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // updateVideo!! throws a NullPointerException when the response has no updateVideo field.
        return UpdateVideoData(
            updateVideo = updateVideo!!
        )
    }
}
