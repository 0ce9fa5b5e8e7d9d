/*
 * Describes the anonymousSocketToken field, which takes the channel ID as its only argument and
 * returns a nullable string with no subselections.
 */
package app.graphql

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * GraphQL field selections for the anonymousSocketToken field.
 */
object SocketTokenFields2 {
    private val stringType = StringType.type

    /**
     * The variable here is channelId, not channelID as in the other field objects, so the
     * operation must declare it with this spelling.
     */
    private val channelIdArgument = CompiledArgument("ChannelID", CompiledVariable("channelId"))
    private val channelIdArguments = listOf(channelIdArgument)

    val anonymousSocketTokenField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "anonymousSocketToken",
            stringType
        ).arguments(channelIdArguments).build()
    )
}
