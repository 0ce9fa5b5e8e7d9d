/*
 * Builds the GraphQL mutation that requests an anonymous socket token for one channel. Apollo
 * sends the text from document() along with the channelId variable that serializeVariables()
 * writes. It parses the reply into SocketTokenData through AnonymousSocketTokenAdapter.
 * rootField() describes the same selection under the mutation root type.
 */
package app.graphql.operations

import app.graphql.SocketTokenFields2
import app.graphql.adapter2.AnonymousSocketTokenAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AnonymousSocketTokenMutation(
    val channelId: String,
) : Mutation<SocketTokenData> {
    /**
     * Operation identifier for the exact query text in document(); keep the two in step.
     */
    override fun id(): String = "41b90095b7ead22b25e470d0d5464c428b68393abfebf6618e178cccddcfc9ed"

    /**
     * Must equal the operation name written after "mutation" in document().
     */
    override fun name(): String = "AnonymousSocketToken"

    override fun document(): String =
        "mutation AnonymousSocketToken(${'$'}channelId: ID!) { anonymousSocketToken(ChannelID: ${'$'}channelId) }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must be "channelId" to match the $channelId variable in document().
        writer.name("channelId")
        // Written as a plain JSON string, which the ID! variable type accepts.
        StringAdapter.toJson(writer, customScalarAdapters, channelId)
    }

    /**
     * The false argument reads the response object field by field as it streams in, without
     * buffering it first.
     */
    override fun adapter(): Adapter<SocketTokenData> = AnonymousSocketTokenAdapter.obj(false)

    /**
     * The root is named "data" and holds only the anonymousSocketToken field, matching the single
     * field selected in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(SocketTokenFields2.anonymousSocketTokenField)
        .build()
}
