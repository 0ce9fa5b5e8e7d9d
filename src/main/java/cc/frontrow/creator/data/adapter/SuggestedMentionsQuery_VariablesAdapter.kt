/*
 * Writes SuggestedMentionsQuery's two variables into the caller's open variables object: term as a
 * string and limit as an integer.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SuggestedMentionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the query variables, reading them back is not supported
object SuggestedMentionsQuery_VariablesAdapter : Adapter<SuggestedMentionsQuery> {
  /**
   * Throws IllegalStateException on every call instead of reading.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMentionsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SuggestedMentionsQuery,
  ) {
    // term is always written as a JSON string through StringAdapter.
    writer.name("term")
    StringAdapter.toJson(writer, customScalarAdapters, value.term)
    writer.name("limit")
    // Because limit goes through IntAdapter, it is written as a JSON number, not a string. For
    // example, a limit of 10 appears as 10, not "10".
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
