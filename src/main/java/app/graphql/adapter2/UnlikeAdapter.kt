/*
 * Maps the single required boolean field unlikeV2 to UnlikeV2Data and back.
 */
package app.graphql.adapter2

import app.graphql.operations.UnlikeV2Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnlikeAdapter : Adapter<UnlikeV2Data> {
    val responseNames = listOf("unlikeV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeV2Data {
        var _unlikeV2: Boolean? = null

        // The else branch, reached on any index other than 0, both ends the loop and builds the
        // result. If unlikeV2 appears more than once, the value read last is the one kept.
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> {
                    _unlikeV2 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // A response without unlikeV2 throws a NullPointerException here rather than
                    // reading as false.
                    return UnlikeV2Data(
                        _unlikeV2!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlikeV2Data) {
        writer.name("unlikeV2")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.unlikeV2)
    }
}
