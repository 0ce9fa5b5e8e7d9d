/*
 * Converts the chat-reaction deletion result between JSON and DeleteChatMessageReactionData, which
 * holds one required Boolean. toJson writes only the field name and value, so the caller opens and
 * closes the enclosing JSON object. fromJson reads names until the object is exhausted, then
 * builds the data class.
 */
package app.graphql.adapter2

import app.graphql.operations.DeleteChatMessageReactionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteChatMessageReactionAdapter : Adapter<DeleteChatMessageReactionData> {
    /**
     * The index of a name in this list is what selectName returns, so entry 0 selects branch 0 in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("deleteChatMessageReaction")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChatMessageReactionData) {
        writer.name("deleteChatMessageReaction")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteChatMessageReaction)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageReactionData {
        var deleteChatMessageReaction: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteChatMessageReaction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws a NullPointerException when deleteChatMessageReaction never appeared, so a
        // missing field fails the parse instead of giving a default.
        return DeleteChatMessageReactionData(
            deleteChatMessageReaction!!
        )
    }
}
