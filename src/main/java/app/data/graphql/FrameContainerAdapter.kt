/*
 * Parses and writes ApolloFrameContainer JSON through companion functions rather than Adapter
 * overrides, so callers invoke FrameContainerAdapter.fromJson and toJson on the class itself. Both
 * functions expect the caller to open and close the enclosing object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

internal abstract class FrameContainerAdapter : Adapter<ApolloFrameContainer> {
  companion object {
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApolloFrameContainer {
      var frameURL: kotlin.String? = null
      var defaultHeight: kotlin.Int? = null

      // Reads fields in any order until selectName returns an index outside fieldNames.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> frameURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> defaultHeight = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field never appeared, the !! throws a NullPointerException instead of building a
      // partial object.
      return ApolloFrameContainer(
        frameURL = frameURL!!,
        defaultHeight = defaultHeight!!
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApolloFrameContainer,
    ) {
      writer.name("frameURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.frameURL)
      writer.name("defaultHeight")
      IntAdapter.toJson(writer, customScalarAdapters, value.defaultHeight)
    }

    /**
     * These indices match the when branches in fromJson, so reordering this list means renumbering
     * those branches.
     */
    private val fieldNames: List<kotlin.String> = listOf("frameURL", "defaultHeight")
  }
}
