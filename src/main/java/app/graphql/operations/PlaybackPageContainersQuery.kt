package app.graphql.operations

import app.adapter.ResponseFields
import app.graphql.FrameContainerSelections
import app.graphql.adapter2.PlaybackPageContainersAdapter
import app.graphql.types.QueryType
import app.json.JsonWriter
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

/**
 * The property is named PageID to match the $PageID variable name exactly.
 */
data class PlaybackPageContainersQuery(
    val PageID: String,
) : Query<PlaybackPageContainers> {
    override fun id(): String = "389afaeafe4c62b5e02ffd44de45780040891fb851b773bff3a1e5715052344e"

    override fun name(): String = "PlaybackPageContainers"

    override fun a(): p_2 =
        p_2(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            FrameContainerSelections.playbackPageContainersSelections,
        )

    /**
     * Both container lists use one ApolloFrameContainer fragment, so PrimaryContainer and
     * SecondaryContainer share a shape.
     */
    override fun document(): String =
        "query PlaybackPageContainers(${'$'}PageID: ID!) { playbackPageContainers(PageID: ${'$'}PageID) { primaryContainers { __typename ...ApolloFrameContainer } secondaryContainers { __typename ...ApolloFrameContainer } } }  fragment ApolloFrameContainer on FrameContainer { frameURL defaultHeight }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The "PageID" key is case-sensitive and must equal the variable declared in e().
        writer.name("PageID")
        StringAdapter.toJson(writer, customScalarAdapters, PageID)
    }

    /**
     * Parses the response through a non-nullable PlaybackPageContainersAdapter.
     */
    override fun adapter(): Adapter<PlaybackPageContainers> = PlaybackPageContainersAdapter.obj(false, )
}
