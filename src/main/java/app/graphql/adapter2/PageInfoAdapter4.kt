/*
 * Reads and writes a short page container with three required string fields: pageTitle,
 * containerID and containerTitle. fromJson fills them in whatever order their keys arrive and
 * stops at the first selectName result that is not one of the three indices. toJson writes them in
 * the order of RESPONSE_NAMES. The object needs no rewind, so ShortPageContainersAdapter streams
 * it with obj(false).
 */
package app.graphql.adapter2

import app.graphql.operations.ShortPageContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter4 : Adapter<ShortPageContainer> {
  private val RESPONSE_NAMES = listOf("pageTitle", "containerID", "containerTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortPageContainer {
    var pageTitle: String? = null
    var containerID: String? = null
    var containerTitle: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> containerID = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> containerTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the three keys is missing or null, this throws NullPointerException.
    return ShortPageContainer(
      pageTitle = pageTitle!!,
      containerID = containerID!!,
      containerTitle = containerTitle!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortPageContainer) {
    // The local holds the key string that is written next, not an adapter.
    val stringAdapter = "pageTitle"
    writer.name(stringAdapter)
    StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
    writer.name("containerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.containerID)
    writer.name("containerTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.containerTitle)
  }
}
