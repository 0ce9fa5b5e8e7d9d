/*
 * Defines a GraphQL query with no variables that fetches the caller's channels as a connection of
 * edges and nodes. Apollo reads the operation id, text and name from companion constants and
 * parses the response through the generated adapter into the nested Data, MyChannels, Edge and
 * Node classes. Each node carries its type name together with the fields of the BasicChannel
 * fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.MyChannelsQuery_ResponseAdapter
import cc.frontrow.creator.data.fragment.BasicChannel
import cc.frontrow.creator.data.selections.MyChannelsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MyChannelsQuery : Query<MyChannelsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation doesn't have any variable
    }

    /**
     * The object adapter built here turns the response JSON into Data, including the nested edge
     * and node classes.
     */
    override fun adapter(): Adapter<Data> = MyChannelsQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the schema's Query type, and its selections
     * describe the response's field tree.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
            .selections(MyChannelsQuerySelections.__root)
            .build()
    }

    companion object {
        const val OPERATION_ID: String =
            "69120fd9aad6a1946ef97745c616a67bd877a1ce907ebdf5e2f2451aacfedce8"

        const val OPERATION_NAME: String = "MyChannels"

        /**
         * The text holds the query together with every fragment it reaches, including the video,
         * user, page and review fragments used inside BasicChannel.
         */
        val OPERATION_DOCUMENT: String =
            """
            query MyChannels { myChannels { edges { node { __typename ...BasicChannel } } } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }  fragment BasicChannelUser on ChannelUser { id userID role subscriptionID blocked }  fragment BasicPage on Page { id icon title type visibility }  fragment BasicReview on ChannelReview { id review rating title author }  fragment BasicChannel on Channel { id createdAt updatedAt displayName username description profile logo primaryColor backgroundColor donationLanguage supportURL welcomeVideo { __typename ...BasicVideo } myChannelUser { __typename ...BasicChannelUser } assets { edges { node { type url } } } pages { edges { node { __typename ...BasicPage } } } reviews { totalCount edges { node { __typename ...BasicReview } } } }
            """.trimIndent()
    }

    /**
     * With no variables, any two instances of this class are equal and null is not.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other::class == this::class
    }

    /**
     * Hashing by class keeps the hash consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()


    /**
     * Deprecated at warning level, so reading myChannels still compiles.
     */
    data class Data(
        @Deprecated(
            message = "Use channel instead.",
            level = DeprecationLevel.WARNING
        )
        val myChannels: MyChannels,
    ) : Query.Data

    /**
     * Both the edge list and each edge's node are nullable.
     */
    data class MyChannels(
        val edges: List<Edge>?,
    )

    data class Edge(
        val node: Node?,
    )

    data class Node(
        val __typename: String,
        val basicChannel: BasicChannel,
    )
}
