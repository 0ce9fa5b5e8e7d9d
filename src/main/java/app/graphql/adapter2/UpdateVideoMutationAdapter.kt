package app.graphql.adapter2

import app.graphql.operations.UpdateVideoData
import app.graphql.operations.VideoIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for the updateVideo mutation result, an object carrying only an id.
 */
object UpdateVideoMutationAdapter : Adapter<UpdateVideoData> {
    val RESPONSE_NAMES: List<String> = listOf("updateVideo")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateVideoData
    ) {
        writer.I0("updateVideo")
        // Passing false to d_2.c here, unlike the true used by fragment-bearing types, matches
        // VideoIdAdapter, which reads no fragments.
        d_2.c(VideoIdAdapter, false).toJson(writer, customScalarAdapters, value.updateVideo)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): UpdateVideoData {
        
        var updateVideo: VideoIdInput? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> updateVideo = d_2.c(VideoIdAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing updateVideo key throws when !! is applied to null.
        return UpdateVideoData(
            updateVideo = updateVideo!!
        )
    }
}
