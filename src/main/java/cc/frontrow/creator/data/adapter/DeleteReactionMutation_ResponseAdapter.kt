/*
 * Maps DeleteReactionMutation response data to and from JSON. The JSON key is
 * deleteChatMessageReaction rather than a name matching the class, and it holds a required Boolean
 * handled by BooleanAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteReactionMutation_ResponseAdapter {
  object Data : Adapter<DeleteReactionMutation.Data> {
    /**
     * selectName returns the position in this list, so 0 is deleteChatMessageReaction.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteChatMessageReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteReactionMutation.Data {
      var deleteChatMessageReaction: Boolean? = null

      while (true) {
        // Any result other than 0, such as the end of the object, ends the loop. A duplicate key
        // keeps only its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteChatMessageReaction = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If deleteChatMessageReaction never appeared, the local is null and !! throws
      // NullPointerException.
      return DeleteReactionMutation.Data(
          deleteChatMessageReaction = deleteChatMessageReaction!!
      )
    }

    /**
     * Writes only the name/value pair; the caller opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteReactionMutation.Data,
    ) {
      writer.name("deleteChatMessageReaction")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteChatMessageReaction)
    }
  }
}
