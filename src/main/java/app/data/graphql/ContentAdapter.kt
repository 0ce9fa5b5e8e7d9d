/*
 * Turns one JSON object from a GraphQL response into a PlayableItem by matching each key against
 * RESPONSE_NAMES and decoding its value with the scalar adapter for that slot. Values sit in local
 * nullables until the loop ends. The required ones are then asserted non-null in the constructor
 * call. Writing a PlayableItem back to JSON is not supported.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.VisibilityOptions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentAdapter : Adapter<PlayableItem> {
    /**
     * The position in this list is the index selectName returns, so the when branches below depend
     * on this exact order, and a new name needs a branch with the matching index.
     */
    val RESPONSE_NAMES = listOf("id", "title", "url", "createdAt", "thumbnailLocation", "visibility", "hasAccess", "audienceIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayableItem {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var createdAt: Any? = null
        var thumbnailLocation: String? = null
        var visibility: VisibilityOptions? = null
        var hasAccess: Boolean? = null
        var audienceIDs: List<String>? = null
        while (true) {
            // A key repeated in the object overwrites the earlier value, and any result outside 0
            // to 7 ends the loop. fromJson neither opens nor closes the enclosing object itself.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdAt goes through AnyAdapter, so it is kept as whatever JSON value arrived
                // rather than parsed into a date type.
                3 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> thumbnailLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    val rawValue = reader.nextString()!!
                    // A string matching no rawValue becomes UNKNOWN__ instead of failing, while a
                    // JSON null already throws at the nextString()!! above.
                    visibility = VisibilityOptions.values().find { it.rawValue == rawValue } ?: VisibilityOptions.UNKNOWN__
                }
                6 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here yields a null list, but each element present must be a string.
                7 -> audienceIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response missing id, title, url, createdAt, visibility or hasAccess throws
        // NullPointerException here, while thumbnailLocation and audienceIDs may stay null.
        return PlayableItem(id!!, title!!, url!!, createdAt!!, thumbnailLocation, visibility!!, hasAccess!!, audienceIDs)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayableItem) {
        // This type is only read from responses.
        throw UnsupportedOperationException()
    }
}
