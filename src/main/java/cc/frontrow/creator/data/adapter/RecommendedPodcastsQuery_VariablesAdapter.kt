/*
 * Writes the variables of RecommendedPodcastsQuery into a request's JSON as channelID, podcastID
 * and range, using Apollo's built-in string and int adapters; fromJson always throws.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RecommendedPodcastsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object RecommendedPodcastsQuery_VariablesAdapter : Adapter<RecommendedPodcastsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedPodcastsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedPodcastsQuery,
  ) {
    // Each writer.name call must come right before its value, and the keys must match the
    // operation's variable names exactly, because GraphQL binds variables by name.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("podcastID")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastID)
    // Range is written as a JSON number with no bounds check, so zero or a negative Int is sent
    // unchanged.
    writer.name("range")
    IntAdapter.toJson(writer, customScalarAdapters, value.range)
  }
}
