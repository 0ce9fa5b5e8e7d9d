package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Edges stays null when the field is absent, since the result is not asserted non-null.
 */
internal object EdgesAdapter : a_2<AssetConnection> {
  override fun g(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AssetConnection {
    var edges: List<*>? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // The same nested adapter chain is used for writing, so both directions share one shape.
        0 -> edges =
            d_2.b(d_2.a(d_2.b(d_2.c(EdgeNodeHolderAdapter, false)))).g(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AssetConnection(
      edges = edges
    )
  }

  override fun C(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetConnection,
  ) {
    writer.name("edges")
    // Must mirror the reading chain exactly, or written JSON will not parse back.
    d_2.b(d_2.a(d_2.b(d_2.c(EdgeNodeHolderAdapter, false)))).C(writer, customScalarAdapters,
        value.edges)
  }

  private val fieldNames: List<kotlin.String> = listOf("edges")
}
