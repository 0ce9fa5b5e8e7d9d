/*
 * Decodes a livestream object from GraphQL JSON into ApolloLivestream through the companion's read
 * function. read walks the fields in whatever order they arrive, parks each in a nullable local
 * and builds the result once the names run out. Enum fields fall back to UNKNOWN__, and the two
 * nested objects go to TypenameWrapperAdapter and VmapAdsAdapter. Required fields are checked only
 * at construction, so a missing one fails after the whole object is consumed, not while reading.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import kotlin.collections.listOf
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class LivestreamAdapter3 : Adapter<ApolloLivestream> {
    /**
     * Everything lives in the companion, so callers use LivestreamAdapter3.read without an
     * instance of the abstract class.
     */
    companion object {
        /**
         * Each name's position is its branch number in read's when; for example, "views" is 8 and
         * "adData" is 24. Inserting or reordering a name without renumbering the branches would
         * put values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "duration",
            "state",
            "title",
            "description",
            "publishedAt",
            "createdAt",
            "visibility",
            "views",
            "activeViewerCount",
            "likeCount",
            "comments",
            "subscriptionID",
            "hasAccess",
            "likedByMe",
            "url",
            "clipURL",
            "thumbnail",
            "clipDuration",
            "showViews",
            "hasChatAccess",
            "chatSubscriptionID",
            "playbackPosition",
            "subscription",
            "adData"
        )

        /**
         * Never calls beginObject or endObject, so the reader must already be inside the
         * livestream object. Each of the 25 fields starts as a null local, which keeps "not seen"
         * distinct until the constructor call.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApolloLivestream {
            var _id: String? = null
            var _duration: Int? = null
            var _state: LivestreamState? = null
            var _title: String? = null
            var _description: String? = null
            var _publishedAt: Any? = null
            var _createdAt: Any? = null
            var _visibility: LivestreamVisibility? = null
            var _views: Int? = null
            var _activeViewerCount: Int? = null
            var _likeCount: Int? = null
            var _comments: Int? = null
            var _subscriptionID: String? = null
            var _hasAccess: Boolean? = null
            var _likedByMe: Boolean? = null
            var _url: String? = null
            var _clipURL: String? = null
            var _thumbnail: String? = null
            var _clipDuration: Int? = null
            var _showViews: Boolean? = null
            var _hasChatAccess: Boolean? = null
            var _chatSubscriptionID: String? = null
            var _playbackPosition: Int? = null
            var _subscription: SubscriptionWrapper? = null
            var _adData: AdData2? = null

            // Loops until selectName returns an index outside 0..24; if a name repeats, the last
            // value read overwrites the earlier one.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        // A state string matching no rawValue becomes LivestreamState.UNKNOWN__,
                        // so an unlisted state does not abort parsing, while a null from
                        // nextString fails at the !!.
                        _state = reader.nextString()!!.let { rawValue ->
                            LivestreamState.values().firstOrNull { it.rawValue == rawValue } ?: LivestreamState.UNKNOWN__
                        }
                    }

                    3 -> {
                        _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        // publishedAt uses NullableAnyAdapter and may stay null, while createdAt
                        // below uses AnyAdapter and is required at construction. Both keep the
                        // JSON value as an untyped Any.
                        _publishedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    }

                    7 -> {
                        // Same fallback as state: an unlisted visibility string yields
                        // LivestreamVisibility.UNKNOWN__.
                        _visibility = reader.nextString()!!.let { rawValue ->
                            LivestreamVisibility.values().firstOrNull { it.rawValue == rawValue } ?: LivestreamVisibility.UNKNOWN__
                        }
                    }

                    8 -> {
                        // views, likeCount, comments and playbackPosition use IntAdapter while
                        // duration, activeViewerCount and clipDuration use NullableIntAdapter; the former are
                        // unwrapped with !! and the latter may stay null.
                        _views = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    9 -> {
                        _activeViewerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    10 -> {
                        _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    11 -> {
                        _comments = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    12 -> {
                        _subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    13 -> {
                        // hasAccess, likedByMe, showViews and hasChatAccess all come from
                        // BooleanAdapter and are unwrapped with !! when the result is built.
                        _hasAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    14 -> {
                        _likedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    15 -> {
                        _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    16 -> {
                        _clipURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    17 -> {
                        _thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    18 -> {
                        _clipDuration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    19 -> {
                        _showViews = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    20 -> {
                        _hasChatAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    21 -> {
                        _chatSubscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    22 -> {
                        _playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    23 -> {
                        // obj(true) buffers the whole subscription object, which lets the wrapped
                        // adapter rewind over it. nullable() turns a JSON null into a null
                        // subscription instead of an error.
                        _subscription = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }

                    24 -> {
                        // VmapAdsAdapter reads its fields in one pass, so obj(false) reads in
                        // place without buffering. There is no nullable() wrapper, and adData is
                        // required below.
                        _adData = VmapAdsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            // Thirteen fields are unwrapped with !!: id, state, createdAt, visibility, views,
            // likeCount, comments, hasAccess, likedByMe, showViews, hasChatAccess,
            // playbackPosition and adData. If any of them never appeared, a NullPointerException
            // is thrown here, and the other twelve simply stay null.
            return ApolloLivestream(
                id = _id!!,
                duration = _duration,
                state = _state!!,
                title = _title,
                description = _description,
                publishedAt = _publishedAt,
                createdAt = _createdAt!!,
                visibility = _visibility!!,
                views = _views!!,
                activeViewerCount = _activeViewerCount,
                likeCount = _likeCount!!,
                comments = _comments!!,
                subscriptionID = _subscriptionID,
                hasAccess = _hasAccess!!,
                likedByMe = _likedByMe!!,
                url = _url,
                clipURL = _clipURL,
                thumbnail = _thumbnail,
                clipDuration = _clipDuration,
                showViews = _showViews!!,
                hasChatAccess = _hasChatAccess!!,
                chatSubscriptionID = _chatSubscriptionID,
                playbackPosition = _playbackPosition!!,
                subscription = _subscription,
                adData = _adData!!
            )
        }
    }
}
