/*
 * Reads and writes UserSubscriptionStatus as a GraphQL enum string, looking up the constant whose
 * rawValue equals the JSON text.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UserSubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSubscriptionStatus_ResponseAdapter : Adapter<UserSubscriptionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionStatus {
        // `!!` makes a null from the reader throw instead of producing a value.
        val rawValue = reader.nextString()!!
        // Uses an exact, case-sensitive match. Unlisted strings decode to UNKNOWN__.
        return UserSubscriptionStatus.values().find { it.rawValue == rawValue } ?: UserSubscriptionStatus.UNKNOWN__
    }

    /**
     * Writes rawValue verbatim, so UNKNOWN__ encodes as its own rawValue and not as the string
     * that was originally read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionStatus) {
        writer.value(value.rawValue)
    }
}
