/*
 * Reads and writes the pageContainers result, which is a single required object. The value goes
 * through TypenameNodeAdapter2 wrapped in obj(true), so that adapter receives a buffered copy of
 * the object that it can rewind. The same wrapping writes the braces around the object on output.
 */
package app.graphql.adapter2

import app.graphql.operations.PageContainers
import app.graphql.operations.PageContainersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainersAdapter : Adapter<PageContainersData> {
  private val RESPONSE_NAMES = listOf("pageContainers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainersData {
    var pageContainers: PageContainers? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageContainers = TypenameNodeAdapter2.obj(true)
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null pageContainers key throws NullPointerException.
    return PageContainersData(
      pageContainers = pageContainers!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainersData) {
    writer.name("pageContainers")
    TypenameNodeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageContainers)
  }
}
