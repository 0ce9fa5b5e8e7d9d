/*
 * Converts an ApolloVideo to and from a flat JSON object of 24 keys. fromJson stores each key in a
 * nullable local as selectName reports its index, then builds the video once the index falls
 * outside the list, asserting required fields with !!. The nested subscription and trickplay
 * objects go through their adapters wrapped in obj(true) so those adapters can rewind, while
 * adData uses an unbuffered obj(). toJson writes every key back in list order, with null for
 * absent optional values.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapter for a video; enum fields are read and written by their raw value,
// unknown raw values become UNKNOWN__.
object VideoAdapter : Adapter<ApolloVideo> {
    /**
     * Each name's position is the index matched in fromJson's when, so visibility is 6 and status
     * is 23; inserting or reordering a name means renumbering the branches to match.
     */
    val FIELD_NAMES = listOf(
        "id", "title", "duration", "description", "publishedAt", "createdAt",
        "visibility", "views", "likeCount", "likedByMe", "comments", "hasAccess",
        "subscriptionID", "chatSubscriptionID", "url", "thumbnail", "playbackPosition", "showViews",
        "hasChatAccess", "subscription", "adData", "layout", "trickplayThumbnails", "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApolloVideo {
        // Every property starts as null so that, after the loop, null means its key never
        // appeared.
        var id: String? = null
        var title: String? = null
        var duration: Int? = null
        var description: String? = null
        var publishedAt: Any? = null
        var createdAt: Any? = null
        var visibility: VideoVisibility? = null
        var views: Int? = null
        var likeCount: Int? = null
        var likedByMe: Boolean? = null
        var comments: Int? = null
        var hasAccess: Boolean? = null
        var subscriptionID: String? = null
        var chatSubscriptionID: String? = null
        var url: String? = null
        var thumbnail: String? = null
        var playbackPosition: Int? = null
        var showViews: Boolean? = null
        var hasChatAccess: Boolean? = null
        var subscription: Subscription? = null
        var adData: AdData? = null
        var layout: VideoLayout? = null
        var trickplayThumbnails: TrickplayThumbnailsFragment? = null
        var status: VideoStatus? = null

        while (true) {
            // Any index outside 0..23, such as at the end of the object, takes the else branch,
            // which returns from inside the loop; for example an object lacking "views" leaves
            // views null and views!! throws NullPointerException.
            when (reader.selectName(FIELD_NAMES)) {
                // id uses the non-null StringAdapter and is asserted with !! when the video is
                // built, so the key is required.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // publishedAt and createdAt are untyped values read by the Any adapters; only
                // createdAt is required.
                4 -> publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    // The !! makes a null result from nextString throw; find compares raw strings
                    // exactly and takes the first matching constant.
                    val rawValue = reader.nextString()!!
                    visibility = VideoVisibility.values().find { it.rawValue == rawValue }
                        ?: VideoVisibility.UNKNOWN__
                }
                // The counters and flags from here through hasAccess use non-null adapters and are
                // all asserted when the video is built.
                7 -> views = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> comments = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // These four identifiers and links are optional: a JSON null or an absent key both
                // leave them null.
                12 -> subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> chatSubscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // playbackPosition, showViews and hasChatAccess are required like the counters
                // above.
                16 -> playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)
                17 -> showViews = BooleanAdapter.fromJson(reader, customScalarAdapters)
                18 -> hasChatAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so SubscriptionAdapter can rewind over it,
                // and nullable() passes a JSON null through as null.
                19 -> subscription = SubscriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Unbuffered obj() hands AdConfigAdapter the live reader, and without nullable()
                // the value must be an object; the key is also required by the !! below.
                20 -> adData = AdConfigAdapter.obj().fromJson(reader, customScalarAdapters)
                21 -> {
                    // Same raw-value lookup as visibility, applied to layout.
                    val rawValue = reader.nextString()!!
                    layout = VideoLayout.values().find { it.rawValue == rawValue } ?: VideoLayout.UNKNOWN__
                }
                // Buffered for the same reason as subscription: TrickplayAdapter rewinds to read
                // the sprite sheet from the same object.
                22 -> trickplayThumbnails = TrickplayAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                23 -> {
                    // Status uses the same lookup; its name is last in the list, at index 23.
                    val rawValue = reader.nextString()!!
                    status = VideoStatus.values().find { it.rawValue == rawValue } ?: VideoStatus.UNKNOWN__
                }
                else -> return ApolloVideo(
                    id = id!!,
                    title = title,
                    duration = duration,
                    description = description,
                    createdAt = createdAt!!,
                    visibility = visibility!!,
                    views = views!!,
                    likeCount = likeCount!!,
                    likedByMe = likedByMe!!,
                    comments = comments!!,
                    hasAccess = hasAccess!!,
                    subscriptionID = subscriptionID,
                    chatSubscriptionID = chatSubscriptionID,
                    url = url,
                    thumbnail = thumbnail,
                    playbackPosition = playbackPosition!!,
                    showViews = showViews!!,
                    hasChatAccess = hasChatAccess!!,
                    subscription = subscription,
                    adData = adData!!,
                    trickplayThumbnails = trickplayThumbnails,
                    layout = layout!!,
                    status = status!!,
                    publishedAt = publishedAt
                )
            }
        }
    }

    /**
     * Writes into an object the caller has already opened; it emits no beginObject or endObject
     * itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApolloVideo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        // Nullable adapters write JSON null for a null value, so all 24 keys appear in the output
        // and fromJson's required checks pass when it reads this output back.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("duration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("publishedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publishedAt)

        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("visibility")
        // Enums are written as their rawValue, the same string fromJson matches against.
        writer.value(value.visibility.rawValue)

        writer.name("views")
        IntAdapter.toJson(writer, customScalarAdapters, value.views)

        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)

        writer.name("likedByMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.likedByMe)

        writer.name("comments")
        IntAdapter.toJson(writer, customScalarAdapters, value.comments)

        writer.name("hasAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)

        writer.name("subscriptionID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)

        writer.name("chatSubscriptionID")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.chatSubscriptionID)

        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("thumbnail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)

        writer.name("playbackPosition")
        IntAdapter.toJson(writer, customScalarAdapters, value.playbackPosition)

        writer.name("showViews")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showViews)

        writer.name("hasChatAccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasChatAccess)

        writer.name("subscription")
        // obj wraps SubscriptionAdapter's fields in their own nested object, and nullable() writes
        // null as JSON null.
        SubscriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)

        writer.name("adData")
        AdConfigAdapter.obj().toJson(writer, customScalarAdapters, value.adData)

        writer.name("layout")
        writer.value(value.layout.rawValue)

        writer.name("trickplayThumbnails")
        // A null trickplayThumbnails is written as JSON null through nullable().
        TrickplayAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.trickplayThumbnails)

        writer.name("status")
        // status is written last, matching its last place in FIELD_NAMES.
        writer.value(value.status.rawValue)
    }
}
