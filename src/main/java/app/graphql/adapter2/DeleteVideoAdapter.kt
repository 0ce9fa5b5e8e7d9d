/*
 * Maps the deleteVideo field to and from DeleteVideoData, a single required Boolean, reading and
 * writing only the object's members.
 */
package app.graphql.adapter2

import app.graphql.operations.DeleteVideoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteVideoAdapter : Adapter<DeleteVideoData> {
    val RESPONSE_NAMES = listOf("deleteVideo")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteVideoData) {
        writer.name("deleteVideo")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteVideo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteVideoData {
        var deleteVideo: Boolean? = null

        // selectName skips names outside RESPONSE_NAMES and returns -1 at the end of the object,
        // which takes the else branch and leaves the loop; a repeated key overwrites the earlier
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteVideo = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws at !! when deleteVideo was absent.
        return DeleteVideoData(
            deleteVideo!!
        )
    }
}
