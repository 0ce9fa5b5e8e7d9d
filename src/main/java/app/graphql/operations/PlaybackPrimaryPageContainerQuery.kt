/*
 * Describes the PlaybackPrimaryPageContainer query, which asks for the primary containers of one
 * page, each with its type name, frame URL and default height. rootField builds a root field named
 * data on the query type from PrimaryFrameSelections. adapter returns a reader built on
 * PlaybackPageContainersAdapter2, and serializeVariables writes the single PageID variable.
 */
package app.graphql.operations

import response.ResponseFields
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PrimaryFrameSelections
import app.graphql.adapter2.PlaybackPageContainersAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

public data class PlaybackPrimaryPageContainerQuery(
    public val PageID: String
) : Z_2 {
    override fun rootField(): p_2 {
        val _type = QueryType.type
        // No arguments are set on the root field; the page is chosen only through the PageID
        // variable.
        val arguments = listOf<Nothing>()
        val fields = PrimaryFrameSelections.playbackPageContainersSelections
        return p_2(
            "data",
            _type,
            null,
            emptyList(),
            arguments,
            fields
        )
    }

    override fun adapter(): ResponseFields = d_2.c(
        PlaybackPageContainersAdapter2,
        false
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: y_2): Unit {
        val _context = this
        // The key must match the $PageID variable in QUERY_DOCUMENT, which is declared ID! and so
        // must be sent on every request.
        writer.name("PageID")
        d_2.a.C(writer,
            customScalarAdapters, _context.PageID)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    public companion object {
        public const val OPERATION_ID: String =
            "da329422ee4f0adf761a38263fb7f27860f79bf5a023590627fa5693b73f2b95"

        public val QUERY_DOCUMENT: String =
            "query PlaybackPrimaryPageContainer(${'$'}PageID: ID!) { playbackPageContainers(PageID: ${'$'}PageID) { primaryContainers { __typename ...ApolloFrameContainer } } }  fragment ApolloFrameContainer on FrameContainer { frameURL defaultHeight }"

        public val OPERATION_NAME: String = "PlaybackPrimaryPageContainer"
    }
}
