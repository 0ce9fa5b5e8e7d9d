/*
 * Converts between a JSON object holding one Boolean field, chatMessageReaction, and
 * ChatMessageReactionData. fromJson scans the object's names and keeps the value of the one listed
 * name. toJson writes that name and value but does not open or close the object, so the caller or
 * an obj() wrapper must do that.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ChatMessageReactionData

object ChatMessageReactionAdapter : Adapter<ChatMessageReactionData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatMessageReactionData {
        var chatMessageReaction: Boolean? = null
        while (true) {
            // Names may come in any order; any result other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatMessageReaction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws if the field was absent or null, because the result needs a value.
        return ChatMessageReactionData(
            chatMessageReaction!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatMessageReactionData
    ) {
        writer.name("chatMessageReaction")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.chatMessageReaction)
    }

    val RESPONSE_NAMES = listOf("chatMessageReaction")
}
