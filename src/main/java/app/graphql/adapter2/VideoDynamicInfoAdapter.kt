/*
 * Converts the VideoDynamicInfo query's data object, whose one "video" field is parsed into a
 * LivestreamSummary by CommentsAdapter. fromJson reads keys until one other than "video" appears.
 * toJson writes only that field.
 */
package app.graphql.adapter2

import app.graphql.operations.LivestreamSummary
import app.graphql.operations.VideoDynamicInfoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the "video" object of the VideoDynamicInfo query with the same fields as a livestream's.
 */
object VideoDynamicInfoAdapter : Adapter<VideoDynamicInfoData> {
    val RESPONSE_NAMES = listOf("video")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoDynamicInfoData) {
        writer.name("video")
        // obj() makes CommentsAdapter open and close the nested object; unlike
        // LivestreamResultAdapter, it is not buffered.
        CommentsAdapter.obj().toJson(writer, customScalarAdapters, value.video)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoDynamicInfoData {
        var video: LivestreamSummary? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> video = CommentsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if the "video" key was absent.
        return VideoDynamicInfoData(video!!)
    }
}
