package app.graphql.adapter2

import app.graphql.operations.VideoIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for an object whose only field is a required String id.
 */
object VideoIdAdapter : Adapter<VideoIdInput> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoIdInput
    ) {
        writer.I0("id")
        d_2.a.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): VideoIdInput {
        
        var id: String? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                // Only id is recognised, and the loop ends at any other name.
                0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without id throws here.
        return VideoIdInput(
            id = id!!
        )
    }
}
