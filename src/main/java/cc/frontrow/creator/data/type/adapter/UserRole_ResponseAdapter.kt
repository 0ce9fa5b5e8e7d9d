/*
 * Maps UserRole to and from the string carried in GraphQL JSON, using rawValue as the only key.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UserRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserRole_ResponseAdapter : Adapter<UserRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRole {
        // If the reader returns null, the `!!` throws.
        val rawValue = reader.nextString()!!
        // A linear scan returns the first exact rawValue match, or UNKNOWN__ when none matches. An
        // unmatched string therefore never causes an exception here.
        return UserRole.values().find { it.rawValue == rawValue } ?: UserRole.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRole) {
        writer.value(value.rawValue)
    }
}
