/*
 * Converts ChannelUserRole to and from the raw string the GraphQL schema uses for it, in both
 * responses and variables.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelUserRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelUserRole_ResponseAdapter : Adapter<ChannelUserRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelUserRole {
        // The !! throws NullPointerException on a null token; a non-null string that no constant
        // carries as rawValue falls back to UNKNOWN__ instead of failing the parse.
        val rawValue = reader.nextString()!!
        return ChannelUserRole.values().find { it.rawValue == rawValue } ?: ChannelUserRole.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelUserRole) {
        writer.value(value.rawValue)
    }
}
