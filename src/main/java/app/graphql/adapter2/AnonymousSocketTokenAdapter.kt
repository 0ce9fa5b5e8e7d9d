/*
 * Maps a JSON object that holds an optional "anonymousSocketToken" string onto SocketTokenData and
 * back. Reading uses the same key-index loop, and writing emits a single name/value pair.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.SocketTokenData

object AnonymousSocketTokenAdapter : com.apollographql.apollo3.api.Adapter<SocketTokenData> {
    val RESPONSE_NAMES = listOf("anonymousSocketToken")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): SocketTokenData {
        var _anonymousSocketToken: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter turns JSON null into Kotlin null. A null value and an
                // absent key therefore both give a SocketTokenData whose token is null.
                0 -> _anonymousSocketToken = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SocketTokenData(
            anonymousSocketToken = _anonymousSocketToken,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: SocketTokenData,
    ) {
        // A null token is written as JSON null rather than dropped, so the output always contains
        // this key.
        writer.name("anonymousSocketToken")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.anonymousSocketToken)
    }
}
