package app.data.graphql

import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import com.google.android.gms.internal.measurement.U1_2
import json.JsonReader2
import kotlin.collections.listOf

/**
 * Read-only parser for a livestream; the list order below must match the when indices in read.
 */
abstract class LivestreamAdapter3 : Adapter<ApolloLivestream> {
    companion object {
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
         * Nullable fields stay null when absent; fields unwrapped with !! in the constructor call
         * throw NullPointerException if the response omits them.
         */
        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ApolloLivestream {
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

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _id = d_2.a.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        _duration = d_2.f.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        // Unrecognised states fall back to UNKNOWN__ so a new server state does
                        // not break parsing.
                        _state = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                            LivestreamState.values().firstOrNull { it.rawValue == rawValue } ?: LivestreamState.UNKNOWN__
                        }
                    }

                    3 -> {
                        _title = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    4 -> {
                        _description = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    5 -> {
                        // publishedAt and createdAt are kept as untyped values; only createdAt is
                        // required.
                        _publishedAt = d_2.h.fromJson(reader, customScalarAdapters)
                    }

                    6 -> {
                        _createdAt = d_2.d.fromJson(reader, customScalarAdapters)
                    }

                    7 -> {
                        // Same fallback as state: an unknown visibility becomes UNKNOWN__.
                        _visibility = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                            LivestreamVisibility.values().firstOrNull { it.rawValue == rawValue } ?: LivestreamVisibility.UNKNOWN__
                        }
                    }

                    8 -> {
                        // views, likeCount, comments and playbackPosition use d_2.b while
                        // duration, activeViewerCount and clipDuration use d_2.f; the former are
                        // unwrapped with !! and the latter may stay null.
                        _views = d_2.b.fromJson(reader, customScalarAdapters)
                    }

                    9 -> {
                        _activeViewerCount = d_2.f.fromJson(reader, customScalarAdapters)
                    }

                    10 -> {
                        _likeCount = d_2.b.fromJson(reader, customScalarAdapters)
                    }

                    11 -> {
                        _comments = d_2.b.fromJson(reader, customScalarAdapters)
                    }

                    12 -> {
                        _subscriptionID = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    13 -> {
                        _hasAccess = d_2.c.fromJson(reader, customScalarAdapters)
                    }

                    14 -> {
                        _likedByMe = d_2.c.fromJson(reader, customScalarAdapters)
                    }

                    15 -> {
                        _url = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    16 -> {
                        _clipURL = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    17 -> {
                        _thumbnail = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    18 -> {
                        _clipDuration = d_2.f.fromJson(reader, customScalarAdapters)
                    }

                    19 -> {
                        _showViews = d_2.c.fromJson(reader, customScalarAdapters)
                    }

                    20 -> {
                        _hasChatAccess = d_2.c.fromJson(reader, customScalarAdapters)
                    }

                    21 -> {
                        _chatSubscriptionID = d_2.e.fromJson(reader, customScalarAdapters)
                    }

                    22 -> {
                        _playbackPosition = d_2.b.fromJson(reader, customScalarAdapters)
                    }

                    23 -> {
                        // The subscription object carries its own __typename, so it is read
                        // through TypenameWrapperAdapter with the flag set to true.
                        _subscription = d_2.b(d_2.c(TypenameWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                    }

                    24 -> {
                        // adData goes through VmapAdsAdapter, which itself requires an "ads" list
                        // inside it.
                        _adData = d_2.c(VmapAdsAdapter, false).fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            // Example: a response lacking "likeCount" parses every field but throws here at
            // likeCount.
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
