package app.graphql.operations

import app.adapter.ResponseFields
import app.graphql.SocketTokenFields2
import app.graphql.adapter2.AnonymousSocketTokenAdapter
import app.graphql.types.MutationType
import app.json.JsonWriter
import com.apollographql.apollo3.api.P_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

data class AnonymousSocketTokenMutation(
    val channelId: String,
) : P_2 {
    /**
     * Operation identifier for the exact query text in e(); keep the two in step.
     */
    override fun d(): String = "41b90095b7ead22b25e470d0d5464c428b68393abfebf6618e178cccddcfc9ed"

    override fun name(): String = "AnonymousSocketToken"

    /**
     * The result is a scalar, so the query selects no subfields.
     */
    override fun e(): String =
        "mutation AnonymousSocketToken(${'$'}channelId: ID!) { anonymousSocketToken(ChannelID: ${'$'}channelId) }"

    override fun c(
        writer: JsonWriter,
        customScalarAdapters: y_2,
    ) {
        // The key must be "channelId" to match the $channelId variable in e().
        writer.name("channelId")
        d_2.a.toJson(writer, customScalarAdapters, channelId)
    }

    override fun b(): ResponseFields = d_2.c(
        AnonymousSocketTokenAdapter,
        false,
    )

    override fun a(): p_2 = p_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        SocketTokenFields2.anonymousSocketTokenField,
    )
}
