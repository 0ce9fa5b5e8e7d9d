/*
 * Converts the JSON response of PageHeaderQuery into its Data model and back. Data reads the
 * required pageHeader object through PageHeader. PageHeader reads only __typename, then rewinds
 * the reader so the BasicPageHeader fragment adapter can parse the same object from its start.
 * Writing mirrors this: __typename goes first, then the fragment's fields are written into the
 * same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageHeaderQuery
import cc.frontrow.creator.data.fragment.BasicPageHeader
import cc.frontrow.creator.data.fragment.BasicPageHeaderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PageHeaderQuery_ResponseAdapter {
  public object Data : Adapter<PageHeaderQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("pageHeader")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageHeaderQuery.Data {
      // Stays null if the key never appears, and the !! below then throws, because pageHeader is
      // required.
      var pageHeader: PageHeaderQuery.PageHeader? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which is what lets PageHeader.fromJson rewind inside it
          // without losing data.
          0 -> pageHeader = PageHeader.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageHeaderQuery.Data(
        pageHeader = pageHeader!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageHeaderQuery.Data,
    ) {
      writer.name("pageHeader")
      PageHeader.obj(true).toJson(writer, customScalarAdapters, value.pageHeader)
    }
  }

  public object PageHeader : Adapter<PageHeaderQuery.PageHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageHeaderQuery.PageHeader {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val basicPageHeader: BasicPageHeader =
          BasicPageHeaderImpl_ResponseAdapter.BasicPageHeader.fromJson(reader, customScalarAdapters)
      return PageHeaderQuery.PageHeader(
        __typename = __typename!!,
        basicPageHeader = basicPageHeader
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageHeaderQuery.PageHeader,
    ) {
      // No beginObject is called here: __typename and the fragment's fields go into the one object
      // opened by the obj wrapper, so they end up as sibling keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicPageHeaderImpl_ResponseAdapter.BasicPageHeader.toJson(writer, customScalarAdapters,
          value.basicPageHeader)
    }
  }
}
