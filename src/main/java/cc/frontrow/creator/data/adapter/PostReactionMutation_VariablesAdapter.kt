/*
 * Writes PostReactionMutation's four variables: reaction, messageRef, contentType and contentId.
 * Three are plain strings. contentType is handed to ContentType_ResponseAdapter, which decides how
 * that value is spelled in the JSON.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PostReactionMutation
import cc.frontrow.creator.data.type.adapter.ContentType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the mutation variables, reading them back is not supported
object PostReactionMutation_VariablesAdapter : Adapter<PostReactionMutation> {
  /**
   * Reading is unsupported, so every call ends with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReactionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostReactionMutation,
  ) {
    // Fields are written in a fixed order with no Optional checks, so all four keys are always
    // present.
    writer.name("reaction")
    StringAdapter.toJson(writer, customScalarAdapters, value.reaction)
    writer.name("messageRef")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageRef)
    writer.name("contentType")
    // contentType uses its type's own adapter rather than a string adapter, so the value sent is
    // whatever that adapter writes for it.
    ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
