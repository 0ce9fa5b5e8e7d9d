/*
 * Converts LikeV2Data, which has a single required boolean field likeV2, to and from JSON.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.LikeV2Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter

object LikeV2Adapter : Adapter<LikeV2Data> {
    val RESPONSE_NAMES = listOf("likeV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeV2Data {
        var likeV2: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter is used without nullable(), so the value must be a JSON boolean.
                0 -> likeV2 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If likeV2 never appeared, it stays null and the !! throws instead of defaulting to
        // false.
        return LikeV2Data(likeV2!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeV2Data) {
        writer.name("likeV2")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.likeV2)
    }
}
