/*
 * Maps the reorder-page-headers mutation response. The outer Data adapter reads a
 * "reorderPageHeaders" array of possibly null entries. Each entry goes to ReorderPageHeader, which
 * reads __typename and then rewinds to let BasicPageHeader read the remaining fields of the same
 * object. The rewind only works because the list call wraps each element with obj(true), which
 * buffers the element before it is parsed.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderPageHeadersMutation
import cc.frontrow.creator.data.fragment.BasicPageHeaderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ReorderPageHeadersMutation_ResponseAdapter {
  public object Data : Adapter<ReorderPageHeadersMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reorderPageHeaders")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderPageHeadersMutation.Data {
      var _reorderPageHeaders: List<ReorderPageHeadersMutation.ReorderPageHeader?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Dropping obj(true) here would remove the buffering that the element adapter's rewind
          // depends on; nullable() lets a JSON null element become a null list entry.
          0 -> _reorderPageHeaders =
              ReorderPageHeader.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> return ReorderPageHeadersMutation.Data(
              reorderPageHeaders = _reorderPageHeaders!!
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderPageHeadersMutation.Data,
    ) {
      // Serialization mirrors reading: the array is written under the same key, with null entries
      // kept as nulls.
      writer.name("reorderPageHeaders")
      ReorderPageHeader.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.reorderPageHeaders)
    }
  }

  public object ReorderPageHeader : Adapter<ReorderPageHeadersMutation.ReorderPageHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderPageHeadersMutation.ReorderPageHeader {
      var __typename: String? = null
      // Keys other than __typename are skipped in this pass, so their order in the object does not
      // matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val basicPageHeader = BasicPageHeaderImpl_ResponseAdapter.BasicPageHeader.fromJson(reader, customScalarAdapters)

      // __typename is required, and its !! throws if the key was absent; the fragment value comes
      // from the second, rewound read.
      return ReorderPageHeadersMutation.ReorderPageHeader(
        __typename = __typename!!,
        basicPageHeader = basicPageHeader
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderPageHeadersMutation.ReorderPageHeader,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes straight into the open object after __typename, flattening its
      // fields alongside it.
      BasicPageHeaderImpl_ResponseAdapter.BasicPageHeader.toJson(writer, customScalarAdapters, value.basicPageHeader)
    }
  }
}
