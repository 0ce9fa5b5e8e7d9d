/*
 * Converts the deleteVideo Boolean of a video-deletion mutation response to
 * DeleteVideoMutation.Data and back. fromJson reads names until one falls outside RESPONSE_NAMES,
 * and toJson writes the single field.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteVideoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteVideoMutation_ResponseAdapter {

    object Data : Adapter<DeleteVideoMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoMutation.Data {
            var _deleteVideo: Boolean? = null
            while (true) {
                // Index 0 corresponds to deleteVideo in RESPONSE_NAMES; other results end parsing.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteVideo = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent deleteVideo field leaves null behind, so the !! throws
            // NullPointerException.
            return DeleteVideoMutation.Data(
                deleteVideo = _deleteVideo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVideoMutation.Data) {
            // The caller must have begun the enclosing JSON object, since only the name and value
            // are written here.
            writer.name("deleteVideo")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteVideo)
        }

        val RESPONSE_NAMES = listOf("deleteVideo")
    }
}
