/*
 * Converts an AssetConnection to and from JSON by reading or writing its single edges field. Each
 * element is handed to EdgeNodeHolderAdapter through Apollo's obj, nullable and list wrappers.
 */
package app.data.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesAdapter : Adapter<AssetConnection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetConnection {
    var edges: List<EdgeNodeHolder?>? = null

    while (true) {
      // Any index other than 0 ends the loop, so a response without edges leaves edges null.
      when (reader.selectName(fieldNames)) {
        // The chain reads a nullable array whose items may each be null objects.
        0 -> edges =
            EdgeNodeHolderAdapter.obj(false).nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AssetConnection(
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetConnection,
  ) {
    // Only the name and value are written here; the caller opens and closes the enclosing object.
    writer.name("edges")
    EdgeNodeHolderAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.edges)
  }

  private val fieldNames: List<kotlin.String> = listOf("edges")
}
