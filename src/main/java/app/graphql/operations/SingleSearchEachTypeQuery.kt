package app.graphql.operations

import adapter.ResponseAdapter
import app.graphql.ChannelSearchSelections
import app.graphql.adapter2.ChannelVideoUnionAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2
import json.JsonWriter2

/**
 * Finds whether a channel has at least one item of each content type; channelID is its only
 * variable.
 */
class SingleSearchEachTypeQuery(
    val channelID: String
) : Z_2 {
    override fun name(): String {
        return "SingleSearchEachType"
    }

    override fun d(): String {
        // Hash of the document returned by e(); keep the two in step whenever the query text
        // changes.
        return "14645bc3bba6537f9afb215d9793cf07e10534d00794db442391b70faf0b5f9e"
    }

    override fun a(): p_2 {
        return p_2("data", QueryType.type, null, emptyList(), emptyList(), ChannelSearchSelections.searchSelections)
    }

    override fun c(
        writer: JsonWriter2,
        customScalarAdapters: y_2
    ) {
        writer.name("channelID")
        d_2.a.C(writer, customScalarAdapters, channelID)
    }

    override fun b(): ResponseAdapter {
        return d_2.c(ChannelVideoUnionAdapter, false)
    }

    override fun e(): String {
        // Three aliased searches with First: 1 and an empty filter fetch at most one id per
        // content type, enough to tell which types exist.
        return "query SingleSearchEachType(${'$'}channelID: ID!) { verticalVideo: search(ChannelID: ${'$'}channelID, ContentType: VerticalVideo, Filter: \"\", First: 1) { edges { node { pageItem { id } } } } livestream: search(ChannelID: ${'$'}channelID, ContentType: Livestream, Filter: \"\", First: 1) { edges { node { pageItem { id } } } } video: search(ChannelID: ${'$'}channelID, ContentType: HorizontalVideo, Filter: \"\", First: 1) { edges { node { pageItem { id } } } } }"
    }

    override fun toString(): String {
        return "SingleSearchEachTypeQuery(channelID=$channelID)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleSearchEachTypeQuery) return false
        if (channelID != other.channelID) return false
        return true
    }

    override fun hashCode(): Int {
        return channelID.hashCode()
    }
}
