/*
 * Sends GetVanityURLQuery's one variable, contentId, as a single string field written into a JSON
 * object that the caller opens and closes. The adapter only serializes.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.GetVanityURLQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetVanityURLQuery_VariablesAdapter : Adapter<GetVanityURLQuery> {
  /**
   * Any attempt to read variables through this adapter fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetVanityURLQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetVanityURLQuery
  ) {
    writer.name("contentId")
    // StringAdapter takes a non-null String, so contentId is always written as a JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
