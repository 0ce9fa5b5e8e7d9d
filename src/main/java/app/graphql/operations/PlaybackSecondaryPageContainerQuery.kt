/*
 * Defines the PlaybackSecondaryPageContainer GraphQL query, which fetches the secondary containers
 * of playbackPageContainers for one page ID. Each container is read through the
 * ApolloFrameContainer fragment, which gives frameURL and defaultHeight.
 * PlaybackPageContainersAdapter3 decodes the reply into PlaybackSecondaryPageContainerData.
 */
package app.graphql.operations

import app.graphql.SecondaryFrameSelections
import app.graphql.adapter2.PlaybackPageContainersAdapter3
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PlaybackSecondaryPageContainerQuery(
    val PageID: String,
) : Query<PlaybackSecondaryPageContainerData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(SecondaryFrameSelections.playbackPageContainersSelections)
            .build()

    /**
     * obj(false) wraps the adapter as an object adapter that reads fields without buffering the
     * object first.
     */
    override fun adapter(): Adapter<PlaybackSecondaryPageContainerData> =
        PlaybackPageContainersAdapter3.obj(false)

    /**
     * The key PageID, capitalised as the property is, must match the $PageID variable in the
     * document. That variable is declared ID!, so it is always written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("PageID")
        StringAdapter.toJson(writer, customScalarAdapters, PageID)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality and hash depend only on PageID, so queries for the same page compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaybackSecondaryPageContainerQuery) return false

        if (PageID != other.PageID) return false

        return true
    }

    override fun hashCode(): Int {
        var result = PageID.hashCode()
        return result
    }

    override fun name(): String = OPERATION_NAME

    override fun toString(): String = "PlaybackSecondaryPageContainerQuery(PageID=$PageID)"

    companion object {
        const val OPERATION_ID: String =
            "51eb234aa48565637b0706f8e07245d28bbe91a5afd558f171a28b9375f93a64"
        val OPERATION_DOCUMENT: String =
            "query PlaybackSecondaryPageContainer(${'$'}PageID: ID!) { " +
                "playbackPageContainers(PageID: ${'$'}PageID) { secondaryContainers { __typename ...ApolloFrameContainer } } " +
                "}  fragment ApolloFrameContainer on FrameContainer { " +
                "frameURL defaultHeight }"
        const val OPERATION_NAME: String = "PlaybackSecondaryPageContainer"
    }
}
