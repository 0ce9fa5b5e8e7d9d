package app.graphql.operations

import app.adapter.ResponseFields
import app.graphql.CreateShortV2Selections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.CreateShortV2Adapter
import app.graphql.types.CreateVideoInput
import app.graphql.types.MutationType
import app.json.JsonWriter
import com.apollographql.apollo3.api.P_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

data class CreateShortMutation(
    val input: CreateVideoInput,
    val tags: ArrayList<*>,
    val containerID: String,
) : P_2 {
    /**
     * Operation identifier paired with the query text below; it must change whenever that text
     * changes.
     */
    override fun d(): String = "d12068fe6f77c0c277374bc75fb6a58f30c0ced1df6aadab16b97d6d50574283"

    override fun name(): String = "CreateShort"

    /**
     * The variable names and the UploadURL fragment here must match the names written in c() and
     * the fields read by CreateShortV2Adapter.
     */
    override fun e(): String =
        """mutation CreateShort(${'$'}input: CreateVideoInput!, ${'$'}tags: [CreateTagInput!]!, ${'$'}containerID: ID!) { createShortV2(Input: ${'$'}input, Tags: ${'$'}tags, ContainerID: ${'$'}containerID) { uploadURL { __typename ...UploadURL } uploadThumbnailURL { __typename ...UploadURL } } }  fragment UploadURL on UploadURL { url }"""

    /**
     * Writes the variables in the order declared by the mutation. Tags are written as a list, each
     * element through a non-nullable adapter, matching [CreateTagInput!]!. The containerID is
     * written as a plain string ID.
     */
    override fun c(
        writer: JsonWriter,
        customScalarAdapters: y_2,
    ) {
        writer.name("input")
        d_2.c(GraphQlTypeAdapter.channelUpdateInputAdapter, false).toJson(writer, customScalarAdapters, input)
        writer.name("tags")
        d_2.a(d_2.c(GraphQlTypeAdapter.channelIdValueAdapter, false)).toJsonList(writer, customScalarAdapters, tags)
        writer.name("containerID")
        d_2.a.toJson(writer, customScalarAdapters, containerID)
    }

    override fun b(): ResponseFields = d_2.c(
        CreateShortV2Adapter,
        false,
    )

    /**
     * The root field is "data" on the Mutation type, and the createShortV2 selections are taken
     * from CreateShortV2Selections.
     */
    override fun a(): p_2 = p_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        CreateShortV2Selections.createShortV2Field,
    )
}
