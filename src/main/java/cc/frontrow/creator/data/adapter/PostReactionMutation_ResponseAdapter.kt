package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PostReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @generated

object PostReactionMutation_ResponseAdapter {
  object Data : Adapter<PostReactionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("chatMessageReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReactionMutation.Data {
      var chatMessageReaction: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chatMessageReaction = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostReactionMutation.Data(
          chatMessageReaction = chatMessageReaction!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostReactionMutation.Data,
    ) {
      writer.name("chatMessageReaction")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.chatMessageReaction)
    }
  }
}
