/*
 * Maps the single required boolean field updateContentPlaybackPosition to
 * UpdateContentPlaybackPositionData and back, writing it under the same key it is read from.
 */
package app.graphql.adapter2

import app.graphql.operations.UpdateContentPlaybackPositionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdatePlaybackPositionAdapter : Adapter<UpdateContentPlaybackPositionData> {
    val responseNames = listOf("updateContentPlaybackPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContentPlaybackPositionData {
        var _updateContentPlaybackPosition: Boolean? = null

        // The loop has no break. It exits only through the return in the else branch, which is
        // taken once selectName gives an index other than 0.
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> {
                    _updateContentPlaybackPosition = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // If the key was absent, the !! throws a NullPointerException. A present false
                    // value is kept as false.
                    return UpdateContentPlaybackPositionData(
                        _updateContentPlaybackPosition!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateContentPlaybackPositionData) {
        writer.name("updateContentPlaybackPosition")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.updateContentPlaybackPosition)
    }
}
