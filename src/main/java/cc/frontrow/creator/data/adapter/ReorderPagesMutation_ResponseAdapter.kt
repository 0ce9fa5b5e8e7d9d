/*
 * Maps the reorder-pages mutation response. Data reads a required "reorderPages" array whose
 * entries may be null. ReorderPage reads __typename from each entry, rewinds, and lets the
 * BasicPage fragment adapter parse the same object. The obj(true) wrapping at the list call
 * buffers each entry so that the rewind can replay it. The write path emits __typename and then
 * the fragment fields into one flat object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderPagesMutation
import cc.frontrow.creator.data.fragment.BasicPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ReorderPagesMutation_ResponseAdapter {
  public object Data : Adapter<ReorderPagesMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reorderPages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderPagesMutation.Data {
      var _reorderPages: List<ReorderPagesMutation.ReorderPage?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For [{...}, null, {...}] the result has three items, the middle one null; an absent
          // key makes the !! below throw.
          0 -> _reorderPages = ReorderPage.obj(true).nullable().list()
              .fromJson(reader, customScalarAdapters)
          else -> return ReorderPagesMutation.Data(
              reorderPages = _reorderPages!!
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderPagesMutation.Data,
    ) {
      writer.name("reorderPages")
      ReorderPage.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.reorderPages)
    }
  }

  public object ReorderPage : Adapter<ReorderPagesMutation.ReorderPage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderPagesMutation.ReorderPage {
      var __typename: String? = null
      while (true) {
        // Every key other than __typename is skipped here and read later by the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val basicPage = BasicPageImpl_ResponseAdapter.BasicPage.fromJson(reader, customScalarAdapters)

      // Building the entry fails with NullPointerException if __typename was never seen.
      return ReorderPagesMutation.ReorderPage(
        __typename = __typename!!,
        basicPage = basicPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderPagesMutation.ReorderPage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written beside __typename rather than nested under a name.
      BasicPageImpl_ResponseAdapter.BasicPage.toJson(writer, customScalarAdapters, value.basicPage)
    }
  }
}
