package app.graphql.operations

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql.PrimaryFrameSelections
import app.graphql.adapter2.PlaybackPageContainersAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

/**
 * Fetches only the primary containers of a playback page, reading each one's frame URL and default
 * height.
 */
public data class PlaybackPrimaryPageContainerQuery(
    public val PageID: String
) : Query<PlaybackPageContainersData> {
    override fun rootField(): CompiledField {
        val _type = QueryType.type
        val arguments = listOf<Nothing>()
        // These selections must stay in step with the document's ApolloFrameContainer fragment,
        // which asks only for frameURL and defaultHeight.
        val fields = PrimaryFrameSelections.playbackPageContainersSelections
        return CompiledField.Builder(
            "data",
            _type
        ).arguments(arguments).selections(fields).build()
    }

    override fun adapter(): Adapter<PlaybackPageContainersData> = PlaybackPageContainersAdapter2.obj(false)

    /**
     * The variable keeps its capital name PageID, so the JSON key must be exactly "PageID" to
     * match the declared variable.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters): Unit {
        val _context = this
        writer.name("PageID")
        StringAdapter.toJson(writer,
            customScalarAdapters, _context.PageID)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    public companion object {
        /**
         * The persisted id is tied to QUERY_DOCUMENT; if the text changes without a new id, the
         * two will disagree.
         */
        public const val OPERATION_ID: String =
            "da329422ee4f0adf761a38263fb7f27860f79bf5a023590627fa5693b73f2b95"

        public val QUERY_DOCUMENT: String =
            "query PlaybackPrimaryPageContainer(${'$'}PageID: ID!) { playbackPageContainers(PageID: ${'$'}PageID) { primaryContainers { __typename ...ApolloFrameContainer } } }  fragment ApolloFrameContainer on FrameContainer { frameURL defaultHeight }"

        public val OPERATION_NAME: String = "PlaybackPrimaryPageContainer"
    }
}
