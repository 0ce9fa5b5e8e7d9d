/*
 * Converts a video JSON object into ApolloVideoPageItem and back through the companion's parse and
 * write functions. parse walks the object with selectName, storing each matched field in a
 * nullable local, turning enum strings into constants and delegating audiences and subscription to
 * their own adapters; after the loop it builds the item, insisting on the non-nullable fields.
 * write emits all seventeen fields in the same order as fieldNames, writing nulls explicitly.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class VideoAdapter2 : Adapter<ApolloVideoPageItem> {

    companion object {
        /**
         * Each name's position is the index selectName returns, so reordering this list means
         * renumbering the when branches in parse; for example "audiences" sits at index 12.
         */
        val fieldNames = listOf(
            "id", "title", "url", "duration", "description",
            "publishedAt", "createdAt", "visibility", "views", "hasAccess",
            "thumbnail", "playbackPosition", "audiences", "showViews", "subscription",
            "layout", "status"
        )

        fun parse(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ApolloVideoPageItem {
            // Every local starts null so the !! checks in the constructor call can reject required
            // fields that never appeared.
            var id: String? = null
            var title: String? = null
            var url: String? = null
            var duration: Int? = null
            var description: String? = null
            var publishedAt: Any? = null
            var createdAt: Any? = null
            var visibility: VideoVisibility? = null
            var views: Int? = null
            var hasAccess: Boolean? = null
            var thumbnail: String? = null
            var playbackPosition: Int? = null
            var audiences: List<Audience>? = null
            var showViews : Boolean? = null
            var subscription: Subscription? = null
            var layout: VideoLayout? = null
            var status: VideoStatus? = null

            // Any selectName result outside 0..16 ends the loop.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // publishedAt may be JSON null, while createdAt must be present and non-null,
                    // which createdAt!! checks at the end.
                    5 -> publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null throws here; a string matching no VideoVisibility rawValue maps
                    // to UNKNOWN__ rather than failing.
                    7 -> {
                        val rawValue = reader.nextString()!!
                        visibility = VideoVisibility.values().find { it.rawValue == rawValue } ?: VideoVisibility.UNKNOWN__
                    }
                    // views, hasAccess, playbackPosition and showViews use non-null adapters, so a
                    // JSON null in any of them fails.
                    8 -> views = IntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    10 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)

                    // obj(true) buffers each audience object so AudienceAdapter can rewind and
                    // re-read it; a JSON null leaves audiences null.
                    12 -> audiences = AudienceAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    13 -> showViews =BooleanAdapter.fromJson(reader, customScalarAdapters)

                    // Buffered the same way as audiences; a JSON null gives a null subscription.
                    14 -> subscription = SubscriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // layout and status follow the visibility pattern: unknown raw strings become
                    // UNKNOWN__.
                    15 -> {
                        val rawValue = reader.nextString()!!
                        layout =  VideoLayout.values().find { it.rawValue == rawValue } ?: VideoLayout.UNKNOWN__
                    }
                    16 -> {
                        val rawValue = reader.nextString()!!
                        status =VideoStatus.values().find { it.rawValue == rawValue } ?: VideoStatus.UNKNOWN__
                    }
                    else -> break
                }
            }

            // Nine fields are required: if id, createdAt, visibility, views, hasAccess,
            // playbackPosition, showViews, layout or status never appeared, its !! throws
            // NullPointerException.
            return ApolloVideoPageItem(
                id = id!!,
                title = title,
                url = url,
                duration = duration,
                description = description,
                publishedAt = publishedAt,
                createdAt = createdAt!!,
                visibility = visibility!!,
                views = views!!,
                hasAccess = hasAccess!!,
                thumbnail = thumbnail,
                playbackPosition = playbackPosition!!,
                audiences = audiences,
                showViews = showViews!!,
                subscription = subscription,
                layout = layout!!,
                status = status!!
            )
        }

        /**
         * Writes fields in fieldNames order; nullable ones go through nullable adapters so absent
         * values become explicit JSON nulls.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ApolloVideoPageItem
        ) {
            writer.name("id").value(value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("duration")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("publishedAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            // Enums are written as rawValue, the same string parse matches against when reading.
            writer.name("visibility").value(value.visibility.rawValue)
            writer.name("views").value(value.views)
            writer.name("hasAccess").value(value.hasAccess)
            writer.name("thumbnail")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("playbackPosition").value(value.playbackPosition)
            writer.name("audiences")
            // A null audiences list is written as JSON null; otherwise each element goes through
            // AudienceAdapter, __typename first.
            AudienceAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.audiences)
            writer.name("showViews").value(value.showViews)
            writer.name("subscription")
            SubscriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
            writer.name("layout").value(value.layout.rawValue)
            writer.name("status").value(value.status.rawValue)
        }
    }
}
