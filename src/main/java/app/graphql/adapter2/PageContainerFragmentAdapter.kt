/*
 * Reads and writes a static page container fragment made of a __typename plus the fields that
 * BasicStaticPageContainerAdapter handles. fromJson first scans for __typename, then rewinds so
 * that BasicStaticPageContainerAdapter sees the whole object. PageContainerUnionAdapter calls this
 * after it has already rewound once, so the reader must allow rewinding more than once. toJson
 * writes __typename and the container's fields into one object.
 */
package app.graphql.adapter2

import app.data.graphql.BasicStaticPageContainer2
import app.data.graphql.BasicStaticPageContainerAdapter
import app.graphql.operations.OnStaticPageContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import json.JsonReader
import json.JsonWriter

object PageContainerFragmentAdapter : Adapter<OnStaticPageContainer> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnStaticPageContainer {
    var typename: String? = null
    var basicStaticPageContainer: BasicStaticPageContainer2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    basicStaticPageContainer = BasicStaticPageContainerAdapter.fromJson(reader, customScalarAdapters)

    // A missing or null __typename throws NullPointerException.
    return OnStaticPageContainer(
      typename = typename!!,
      basicStaticPageContainer = basicStaticPageContainer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnStaticPageContainer) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    val value = value.basicStaticPageContainer
    BasicStaticPageContainerAdapter.toJson(writer, customScalarAdapters, value)
  }
}
