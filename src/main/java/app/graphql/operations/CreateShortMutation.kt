/*
 * Builds the GraphQL mutation that creates a short video in a container and returns upload
 * locations. serializeVariables() writes the input, tags and containerID values under the names
 * declared in document(). The reply's uploadURL and uploadThumbnailURL objects each carry a url
 * through the UploadURL fragment and are read by CreateShortV2Adapter into CreateShortV2Data.
 * Because this is a data class, two instances with equal input, tags and containerID compare
 * equal.
 */
package app.graphql.operations

import app.graphql.CreateShortV2Selections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.adapter2.CreateShortV2Adapter
import app.graphql.types.CreateVideoInput
import app.graphql.types.MutationType
import app.graphql.types.CreateTagInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter

data class CreateShortMutation(
    val input: CreateVideoInput,
    val tags: List<CreateTagInput>,
    val containerID: String,
) : Mutation<CreateShortV2Data> {
    override fun id(): String = "d12068fe6f77c0c277374bc75fb6a58f30c0ced1df6aadab16b97d6d50574283"

    override fun name(): String = "CreateShort"

    /**
     * The variable names and the UploadURL fragment here must match the names written in serializeVariables() and
     * the fields read by CreateShortV2Adapter.
     */
    override fun document(): String =
        """mutation CreateShort(${'$'}input: CreateVideoInput!, ${'$'}tags: [CreateTagInput!]!, ${'$'}containerID: ID!) { createShortV2(Input: ${'$'}input, Tags: ${'$'}tags, ContainerID: ${'$'}containerID) { uploadURL { __typename ...UploadURL } uploadThumbnailURL { __typename ...UploadURL } } }  fragment UploadURL on UploadURL { url }"""

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Each name() call must be followed by exactly one value write, so every name and value
        // pair stays together.
        writer.name("input")
        GraphQlTypeAdapter.channelUpdateInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("tags")
        // list() makes the tags go out as a JSON array with one object per element. An empty list
        // is written as [], which still satisfies the non-null [CreateTagInput!]! type.
        GraphQlTypeAdapter.channelIdValueAdapter.obj(false).list().toJson(writer, customScalarAdapters, tags)
        writer.name("containerID")
        // containerID is sent as a JSON string to fill the ID! variable.
        StringAdapter.toJson(writer, customScalarAdapters, containerID)
    }

    override fun adapter(): Adapter<CreateShortV2Data> = CreateShortV2Adapter.obj(false, )

    /**
     * The selections come from CreateShortV2Selections and mirror the createShortV2 field and its
     * two upload URL objects in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        MutationType.type,
    ).selections(CreateShortV2Selections.createShortV2Field).build()
}
