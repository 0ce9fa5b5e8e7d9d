/*
 * Converts a JSON object that has one optional "android" string to and from AndroidData. Reading
 * matches keys by their index in RESPONSE_NAMES, and writing emits that one field by name.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AndroidData

object AndroidAdapter : com.apollographql.apollo3.api.Adapter<AndroidData> {
    /**
     * selectName returns a key's position in this list, so 0 means "android".
     */
    val RESPONSE_NAMES = listOf("android")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): AndroidData {
        var _android: String? = null
        // selectName skips keys that are not in the list and returns -1 when the object has no
        // keys left, which ends the loop. A missing or null "android" leaves the field null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _android = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AndroidData(
            android = _android,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AndroidData,
    ) {
        // Only the key and value are written here. Opening and closing the surrounding object is
        // left to the caller, such as the obj() wrapper.
        writer.name("android")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.android)
    }
}
