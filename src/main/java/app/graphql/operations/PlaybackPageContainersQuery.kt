/*
 * Declares the query that fetches a page's primary and secondary frame containers by PageID. e()
 * holds the query text and c() writes the PageID variable it declares. a() places
 * FrameContainerSelections.playbackPageContainersSelections under a "data" field of QueryType. b()
 * is built from PlaybackPageContainersAdapter.
 */
package app.graphql.operations

import app.adapter.ResponseFields
import app.graphql.FrameContainerSelections
import app.graphql.adapter2.PlaybackPageContainersAdapter
import app.graphql.types.QueryType
import app.json.JsonWriter
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

data class PlaybackPageContainersQuery(
    val PageID: String,
) : Z_2 {
    override fun d(): String = "389afaeafe4c62b5e02ffd44de45780040891fb851b773bff3a1e5715052344e"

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
     * Both container lists use the ApolloFrameContainer fragment, so every entry returns frameURL
     * and defaultHeight.
     */
    override fun e(): String =
        "query PlaybackPageContainers(${'$'}PageID: ID!) { playbackPageContainers(PageID: ${'$'}PageID) { primaryContainers { __typename ...ApolloFrameContainer } secondaryContainers { __typename ...ApolloFrameContainer } } }  fragment ApolloFrameContainer on FrameContainer { frameURL defaultHeight }"

    override fun c(
        writer: JsonWriter,
        customScalarAdapters: y_2,
    ) {
        // The key must match the $PageID variable in e(), including its capital letters.
        writer.name("PageID")
        d_2.a.toJson(writer, customScalarAdapters, PageID)
    }

    override fun b(): ResponseFields = d_2.c(
        PlaybackPageContainersAdapter,
        false,
    )
}
