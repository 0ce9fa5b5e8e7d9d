/*
 * Converts a channel asset between GraphQL JSON and ChannelAsset. fromJson collects the "type" and
 * "url" fields in whatever order they arrive and then builds the object, and toJson writes the
 * same two pairs into an object the caller has already opened.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelAssetType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.NullableStringAdapter

object ChannelAssetAdapter : Adapter<ChannelAsset> {
    val RESPONSE_NAMES: List<String> = listOf("type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelAsset {
        var _type: ChannelAssetType? = null
        var _url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A raw string that matches no ChannelAssetType rawValue becomes UNKNOWN__ instead
                // of failing, while a null from nextString fails at the !!.
                0 -> _type = reader.nextString()!!.let { rawValue ->
                    ChannelAssetType.values().firstOrNull { it.rawValue == rawValue } ?: ChannelAssetType.UNKNOWN__
                }
                1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object had no "type" field, _type is still null and the !! throws here, whereas
        // url simply stays null.
        return ChannelAsset(
            type = _type!!,
            url = _url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelAsset) {
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
