/*
 * Converts a video object with nine fields between JSON and Video3. fromJson fills one local per
 * field as selectName reports it, so JSON field order does not matter. It then requires id,
 * status, visibility and tags, while the other five fields may be missing or null. The two enums
 * travel as their raw strings, and the subscription and tags objects go to their own adapters.
 * toJson writes all nine fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import app.graphql.operations.ActivityEdgeList
import app.graphql.operations.SubscriptionContentTier
import app.graphql.operations.Video3
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter2 : Adapter<Video3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video3 {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var status: VideoStatus? = null
        var visibility: VideoVisibility? = null
        var url: String? = null
        var thumbnail: String? = null
        var subscription: SubscriptionContentTier? = null
        var tags: ActivityEdgeList? = null
        loop@ while (true) {
            // Each branch number is the field's position in RESPONSE_NAMES, so inserting or
            // reordering names there means renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable string adapter accepts a JSON null and leaves the local null, just
                // as when the field is missing.
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // Reads the enum's raw string value
                    val rawValue = reader.nextString()!!
                    // Any string that matches no VideoStatus rawValue becomes UNKNOWN__ rather
                    // than failing. A JSON null, by contrast, throws at nextString()!!.
                    status = VideoStatus.values().find { it.rawValue == rawValue } ?: VideoStatus.UNKNOWN__
                }
                4 -> {
                    val rawValue = reader.nextString()!!
                    // Visibility follows the same rule with VideoVisibility and its UNKNOWN__
                    // fallback.
                    visibility = VideoVisibility.values().find { it.rawValue == rawValue } ?: VideoVisibility.UNKNOWN__
                }
                5 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The subscription object is buffered and may be null. The tags below use an
                // unbuffered object adapter that is not nullable.
                7 -> subscription = OwnerWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> tags = ActivityEdgeListAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only id, status, visibility and tags carry !!, so those four are the fields whose
        // absence throws.
        return Video3(
            id = id!!,
            title = title,
            description = description,
            status = status!!,
            visibility = visibility!!,
            url = url,
            thumbnail = thumbnail,
            subscription = subscription,
            tags = tags!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Video3
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("status")
        // Both enums are written as their rawValue, the same strings that fromJson matches against
        // when reading.
        writer.value(value.status.rawValue)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("thumbnail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("subscription")
        OwnerWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
        writer.name("tags")
        ActivityEdgeListAdapter.obj(false).toJson(writer, customScalarAdapters, value.tags)
    }

    private val RESPONSE_NAMES =
        listOf("id", "title", "description", "status", "visibility", "url", "thumbnail", "subscription", "tags")
}
