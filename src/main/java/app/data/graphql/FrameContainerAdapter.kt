package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Only the companion functions hold logic; the class itself adds no members.
 */
internal abstract class FrameContainerAdapter : a_2<ApolloFrameContainer> {
  companion object {
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ApolloFrameContainer {
      var frameURL: kotlin.String? = null
      var defaultHeight: kotlin.Int? = null

      while (true) {
        // Index 0 is frameURL and index 1 is defaultHeight, following fieldNames; reordering that
        // list swaps the branches.
        when (reader.selectName(fieldNames)) {
          0 -> frameURL = d_2.a.g(reader, customScalarAdapters)
          1 -> defaultHeight = d_2.b.g(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking either field fails here with NullPointerException rather than returning
      // a partial object.
      return ApolloFrameContainer(
        frameURL = frameURL!!,
        defaultHeight = defaultHeight!!
      )
    }

    fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApolloFrameContainer,
    ) {
      // Field names written here must stay in sync with fieldNames so output reads back.
      writer.name("frameURL")
      d_2.a.C(writer, customScalarAdapters, value.frameURL)
      writer.name("defaultHeight")
      d_2.b.C(writer, customScalarAdapters, value.defaultHeight)
    }

    private val fieldNames: List<kotlin.String> = listOf("frameURL", "defaultHeight")
  }
}
