/*
 * Converts the channel fragment between Apollo JSON readers and writers and its generated Kotlin
 * data classes, in both directions. BasicChannel is the entry adapter. Its fields fan out to
 * nested adapters for the welcome video, the current user's membership, and three connection
 * lists: assets, pages and reviews, each following an edges → node shape. Nodes that embed another
 * fragment first read __typename, then rewind and pass the same JSON object to that fragment's
 * adapter. This only works because their parents wrap them with obj(true), which buffers the
 * object so it can be read twice.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelAssetType
import cc.frontrow.creator.data.type.adapter.ChannelAssetType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter object per generated class inside BasicChannel, so adapters for
 * nested selections can refer to each other by simple name.
 */
internal object BasicChannelImpl_ResponseAdapter {
    /**
     * Parses and writes the top-level channel object. Unlike the nested adapters, nothing in this
     * file wraps it with obj(), so the caller must already have opened the JSON object before
     * fromJson or toJson runs.
     */
    internal object BasicChannel : Adapter<cc.frontrow.creator.data.fragment.BasicChannel> {
        /**
         * The position of each name in this list is the number the when branches in fromJson match
         * on. Reordering or inserting a name without renumbering those branches would send values
         * to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id",
        "createdAt",
        "updatedAt",
        "displayName",
        "username",
        "description",
        "profile",
        "logo",
        "primaryColor",
        "backgroundColor",
        "donationLanguage",
        "supportURL",
        "welcomeVideo",
        "myChannelUser",
        "assets",
        "pages",
        "reviews")

        /**
         * Fields are taken in whatever order the JSON supplies them. Every value goes into a
         * nullable local, and required ones are checked only when the result is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel {
            // Each local stays null until its key appears. If a key appears twice, the later value
            // overwrites the earlier one.
            var id: String? = null
            var createdAt: Any? = null
            var updatedAt: Any? = null
            var displayName: String? = null
            var username: String? = null
            var description: String? = null
            var profile: String? = null
            var logo: String? = null
            var primaryColor: String? = null
            var backgroundColor: String? = null
            var donationLanguage: Boolean? = null
            var supportURL: String? = null
            var welcomeVideo: cc.frontrow.creator.data.fragment.BasicChannel.WelcomeVideo? = null
            var myChannelUser: cc.frontrow.creator.data.fragment.BasicChannel.MyChannelUser? = null
            var assets: cc.frontrow.creator.data.fragment.BasicChannel.Assets? = null
            var pages: cc.frontrow.creator.data.fragment.BasicChannel.Pages? = null
            var reviews: cc.frontrow.creator.data.fragment.BasicChannel.Reviews? = null
            // Keeps asking the reader for the next key it recognises. Any result other than a
            // listed index ends the loop, and with it the parse of this object.
            while (true) {
                // For example, a "username" key gives index 4, so the next value is read as a
                // non-null String.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both timestamps are stored as the untyped value AnyAdapter produces, with no
                    // custom scalar conversion applied here.
                    1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> donationLanguage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> supportURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object. WelcomeVideo's own fromJson rewinds the
                    // reader, which needs that buffer. nullable() lets a JSON null become a Kotlin
                    // null.
                    12 -> welcomeVideo = WelcomeVideo.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                    13 -> myChannelUser = MyChannelUser.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                    // Assets is read with a plain, unbuffered obj(), because its adapter reads the
                    // object only once and never rewinds.
                    14 -> assets = Assets.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    // pages and reviews have no nullable() wrapper, so the server must send an
                    // object for each of them, not null.
                    15 -> pages = Pages.obj().fromJson(reader, customScalarAdapters)
                    16 -> reviews = Reviews.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field built with !! is required. If its key never appeared, or its value was
            // null, construction throws a NullPointerException. The remaining fields may stay
            // null.
            return cc.frontrow.creator.data.fragment.BasicChannel(
                id = id!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                displayName = displayName,
                username = username!!,
                description = description,
                profile = profile,
                logo = logo,
                primaryColor = primaryColor!!,
                backgroundColor = backgroundColor!!,
                donationLanguage = donationLanguage!!,
                supportURL = supportURL,
                welcomeVideo = welcomeVideo,
                myChannelUser = myChannelUser,
                assets = assets,
                pages = pages!!,
                reviews = reviews!!
            )
        }

        /**
         * Writes every field, nulls included, in the same order as RESPONSE_NAMES. The enclosing
         * beginObject and endObject are left to the caller, just as in fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("displayName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("profile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile)
            writer.name("logo")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
            writer.name("primaryColor")
            StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
            writer.name("backgroundColor")
            StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("donationLanguage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.donationLanguage)
            writer.name("supportURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportURL)
            writer.name("welcomeVideo")
            // The same obj(true).nullable() chain used for reading is used here, so JSON null is
            // written for a missing welcome video.
            WelcomeVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.welcomeVideo)
            writer.name("myChannelUser")
            MyChannelUser.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.myChannelUser)
            writer.name("assets")
            Assets.obj().nullable().toJson(writer, customScalarAdapters,
                value.assets)
            writer.name("pages")
            Pages.obj().toJson(writer, customScalarAdapters, value.pages)
            writer.name("reviews")
            Reviews.obj().toJson(writer, customScalarAdapters, value.reviews)
        }
    }

    /**
     * Represents the welcome video as a __typename plus an embedded video fragment, both read from
     * a single JSON object.
     */
    internal object WelcomeVideo : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.WelcomeVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.WelcomeVideo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is the only key this adapter cares about; the fragment adapter
                    // picks up the rest of the keys after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The rewind returns the reader to the start of the buffered object, and the video
            // fragment adapter then reads it from the beginning. Without the obj(true) in the
            // parent, there would be nothing to rewind to.
            val basicVideo =
                cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter.BasicVideo.fromJson(reader, customScalarAdapters)

            // __typename is required here; a video object that lacks it fails with a
            // NullPointerException, even though the fragment itself parsed.
            return cc.frontrow.creator.data.fragment.BasicChannel.WelcomeVideo(
                __typename = __typename!!,
                basicVideo = basicVideo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.WelcomeVideo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same object straight after __typename, so
            // the output is one flat object, not a nested one.
            cc.frontrow.creator.data.fragment.BasicVideoImpl_ResponseAdapter.BasicVideo.toJson(writer, customScalarAdapters, value.basicVideo)
        }
    }

    /**
     * Same two-pass pattern as WelcomeVideo, embedding the channel-user fragment for the current
     * user's relation to this channel.
     */
    internal object MyChannelUser : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.MyChannelUser> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.MyChannelUser {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Reads the rewound object in full through the channel-user fragment adapter, skipping
            // nothing except what that adapter itself ignores.
            val basicChannelUser =
                cc.frontrow.creator.data.fragment.BasicChannelUserImpl_ResponseAdapter.BasicChannelUser.fromJson(reader, customScalarAdapters)

            return cc.frontrow.creator.data.fragment.BasicChannel.MyChannelUser(
                __typename = __typename!!,
                basicChannelUser = basicChannelUser
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.MyChannelUser
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // As in WelcomeVideo, the fragment's fields follow __typename inside the same JSON
            // object.
            cc.frontrow.creator.data.fragment.BasicChannelUserImpl_ResponseAdapter.BasicChannelUser.toJson(writer, customScalarAdapters, value.basicChannelUser)
        }
    }

    /**
     * Wraps the asset connection. edges may be absent or null, which leaves the Kotlin list null
     * rather than empty.
     */
    internal object Assets : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Assets> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Assets {
            var edges: List<cc.frontrow.creator.data.fragment.BasicChannel.Edge?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reading the chain from the inside out: each element is an Edge object or
                    // null, the elements form a list, and the whole list may be null. So [null,
                    // {"node":…}] yields a two-item list whose first item is null.
                    0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicChannel.Assets(
                edges = edges
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Assets
        ) {
            writer.name("edges")
            // The writer uses the identical chain, so null edges, and null items inside the list,
            // are written back as JSON null.
            Edge.obj().nullable().list().nullable().toJson(writer,
                customScalarAdapters, value.edges)
        }
    }

    /**
     * Holds one asset edge, whose node may be null.
     */
    internal object Edge : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Edge {
            var node: cc.frontrow.creator.data.fragment.BasicChannel.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node is wrapped with an unbuffered obj(), because Node reads its keys
                    // directly and never rewinds.
                    0 -> node = Node.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicChannel.Edge(
                node = node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Edge
        ) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Holds an asset's type and an optional url. It is read directly, not through a fragment.
     */
    internal object Node : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Node> {
        val RESPONSE_NAMES: List<String> = listOf("type",
        "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Node {
            var type: ChannelAssetType? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The asset type is decoded by the generated ChannelAssetType adapter rather
                    // than kept as a raw String.
                    0 -> type = ChannelAssetType_ResponseAdapter.fromJson(reader,
                        customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // type is required and url is optional, so a node with no type throws here.
            return cc.frontrow.creator.data.fragment.BasicChannel.Node(
                type = type!!,
                url = url
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Node
        ) {
            writer.name("type")
            // The type goes back out through the same enum adapter that read it, so reading and
            // writing stay symmetric.
            ChannelAssetType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Mirrors Assets, but for the page connection. Its edges use Edge1, whose nodes embed the page
     * fragment.
     */
    internal object Pages : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Pages> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Pages {
            var edges: List<cc.frontrow.creator.data.fragment.BasicChannel.Edge1?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Same nullable-list-of-nullable-objects chain as in Assets, built on Edge1.
                    0 -> edges = Edge1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicChannel.Pages(
                edges = edges
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Pages
        ) {
            writer.name("edges")
            Edge1.obj().nullable().list().nullable().toJson(writer,
                customScalarAdapters, value.edges)
        }
    }

    /**
     * Holds one page edge. It differs from Edge in buffering its node.
     */
    internal object Edge1 : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Edge1> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Edge1 {
            var node: cc.frontrow.creator.data.fragment.BasicChannel.Node1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed here because Node1 rewinds in order to run the page
                    // fragment adapter over the same object.
                    0 -> node = Node1.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicChannel.Edge1(
                node = node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Edge1
        ) {
            writer.name("node")
            Node1.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.node)
        }
    }

    /**
     * Holds a page node as a __typename plus the embedded page fragment, using the same read-twice
     * pattern as WelcomeVideo.
     */
    internal object Node1 : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Node1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Node1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Runs the page fragment adapter over the rewound object. All page fields come from
            // this second pass.
            val basicPage =
                cc.frontrow.creator.data.fragment.BasicPageImpl_ResponseAdapter.BasicPage.fromJson(reader, customScalarAdapters)

            return cc.frontrow.creator.data.fragment.BasicChannel.Node1(
                __typename = __typename!!,
                basicPage = basicPage
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Node1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The page fragment's fields are written after __typename into the same object.
            cc.frontrow.creator.data.fragment.BasicPageImpl_ResponseAdapter.BasicPage.toJson(writer, customScalarAdapters, value.basicPage)
        }
    }

    /**
     * Holds the review connection: a required count and an optional list of edges.
     */
    internal object Reviews : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Reviews> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount",
        "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Reviews {
            var totalCount: Int? = null
            var edges: List<cc.frontrow.creator.data.fragment.BasicChannel.Edge2?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // totalCount is read as a non-null Int, and it is checked with !! below if the
                    // key is missing.
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> edges = Edge2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A reviews object that lacks totalCount throws, while missing edges just leaves null.
            return cc.frontrow.creator.data.fragment.BasicChannel.Reviews(
                totalCount = totalCount!!,
                edges = edges
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Reviews
        ) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            // totalCount is written first and then edges, matching RESPONSE_NAMES order.
            Edge2.obj().nullable().list().nullable().toJson(writer,
                customScalarAdapters, value.edges)
        }
    }

    /**
     * Holds one review edge, with a buffered node so that Node2 can rewind.
     */
    internal object Edge2 : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Edge2> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Edge2 {
            var node: cc.frontrow.creator.data.fragment.BasicChannel.Node2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering with obj(true) is required, because Node2 reads its object twice.
                    0 -> node = Node2.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicChannel.Edge2(
                node = node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Edge2
        ) {
            writer.name("node")
            Node2.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.node)
        }
    }

    /**
     * Holds a review node as a __typename plus the embedded review fragment, using the same rewind
     * pattern as the other fragment nodes.
     */
    internal object Node2 : Adapter<cc.frontrow.creator.data.fragment.BasicChannel.Node2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannel.Node2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The review fragment adapter reads the whole object again from the start after the
            // rewind.
            val basicReview =
                cc.frontrow.creator.data.fragment.BasicReviewImpl_ResponseAdapter.BasicReview.fromJson(reader, customScalarAdapters)

            return cc.frontrow.creator.data.fragment.BasicChannel.Node2(
                __typename = __typename!!,
                basicReview = basicReview
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicChannel.Node2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The review fragment's fields are appended after __typename, producing a single flat
            // review object in the output.
            cc.frontrow.creator.data.fragment.BasicReviewImpl_ResponseAdapter.BasicReview.toJson(writer, customScalarAdapters, value.basicReview)
        }
    }
}
