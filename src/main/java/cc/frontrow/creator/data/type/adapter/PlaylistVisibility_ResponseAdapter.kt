/*
 * Maps PlaylistVisibility to and from the JSON string that GraphQL uses, looking up the constant
 * whose rawValue equals the string that was read.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PlaylistVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaylistVisibility_ResponseAdapter : Adapter<PlaylistVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistVisibility {
        // `!!` turns a null from the reader into an exception, so this never produces a missing
        // value.
        val rawValue = reader.nextString()!!
        // An unrecognised string becomes UNKNOWN__ rather than an error. Writing that constant
        // back emits UNKNOWN__'s own rawValue, not the original string.
        return PlaylistVisibility.values().find { it.rawValue == rawValue } ?: PlaylistVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistVisibility) {
        writer.value(value.rawValue)
    }
}
