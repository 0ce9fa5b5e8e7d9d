/*
 * Builds the SingleSearchEachType query for one channel. serializeVariables writes channelID,
 * document() holds the query text, rootField() attaches the search selections under the data root,
 * and adapter() parses the response into ContentData through ChannelVideoUnionAdapter. Equality
 * and hashing depend only on channelID.
 */
package app.graphql.operations

import app.graphql.ChannelSearchSelections
import app.graphql.adapter2.ChannelVideoUnionAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

class SingleSearchEachTypeQuery(
    val channelID: String
) : Query<ContentData> {
    override fun name(): String {
        return "SingleSearchEachType"
    }

    /**
     * Returns a fixed id string, unchanged for every instance.
     */
    override fun id(): String {
        return "14645bc3bba6537f9afb215d9793cf07e10534d00794db442391b70faf0b5f9e"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(ChannelSearchSelections.searchSelections).build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
    }

    override fun adapter(): Adapter<ContentData> {
        return ChannelVideoUnionAdapter.obj(false)
    }

    override fun document(): String {
        // Runs search three times under the aliases verticalVideo, livestream and video, once each
        // for the VerticalVideo, Livestream and HorizontalVideo content types. Each call uses an
        // empty filter and First: 1, so each alias returns at most one edge and only its pageItem
        // id; the single channelID variable feeds all three.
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
