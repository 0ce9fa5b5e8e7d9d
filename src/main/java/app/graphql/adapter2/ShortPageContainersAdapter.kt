/*
 * Reads and writes the shortPageContainers result, a nullable list of nullable ShortPageContainer
 * entries parsed by PageInfoAdapter4. obj(false) streams each entry without buffering. The same
 * adapter chain writes the list back under the shortPageContainers key.
 */
package app.graphql.adapter2

import app.graphql.operations.ShortPageContainer
import app.graphql.operations.ShortPageContainersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShortPageContainersAdapter : Adapter<ShortPageContainersData> {
  private val RESPONSE_NAMES = listOf("shortPageContainers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortPageContainersData {
    var TH12021shortPageContainers: List<ShortPageContainer?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> TH12021shortPageContainers = PageInfoAdapter4.obj(false).nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // The JSON key shortPageContainers is stored in the pageContainers property; an absent or null
    // key gives a null list, not an exception.
    return ShortPageContainersData(
      pageContainers = TH12021shortPageContainers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortPageContainersData) {
    writer.name("shortPageContainers")
    // Writes JSON null for a null list and for each null entry.
    PageInfoAdapter4.obj(false).nullable().list().nullable()
      .toJson(writer, customScalarAdapters, value.pageContainers)
  }
}
