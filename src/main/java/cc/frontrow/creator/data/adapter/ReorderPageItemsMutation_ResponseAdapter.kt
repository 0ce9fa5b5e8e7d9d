/*
 * Maps the reorder-page-items mutation response. Data expects a "reorderPageItems" array of
 * nullable entries and fails if the array is absent. Each entry is parsed twice over one buffered
 * object: first for __typename, then, after a rewind, by the BasicPageItem fragment adapter. The
 * list's obj(true) wrapping supplies that buffering. toJson writes __typename and the fragment
 * fields into a single object per entry.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderPageItemsMutation
import cc.frontrow.creator.data.fragment.BasicPageItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ReorderPageItemsMutation_ResponseAdapter {
  public object Data : Adapter<ReorderPageItemsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reorderPageItems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderPageItemsMutation.Data {
      var _reorderPageItems: List<ReorderPageItemsMutation.ReorderPageItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list; only an absent key trips the !! in the return
          // below.
          0 -> _reorderPageItems = ReorderPageItem.obj(true).nullable().list()
              .fromJson(reader, customScalarAdapters)
          else -> return ReorderPageItemsMutation.Data(
              reorderPageItems = _reorderPageItems!!
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderPageItemsMutation.Data,
    ) {
      writer.name("reorderPageItems")
      // The same wrapper chain as in reading is used, so the written shape matches what fromJson
      // accepts.
      ReorderPageItem.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.reorderPageItems)
    }
  }

  public object ReorderPageItem : Adapter<ReorderPageItemsMutation.ReorderPageItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderPageItemsMutation.ReorderPageItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends as soon as selectName reports no further wanted key; __typename can sit
          // anywhere in the object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment result is built from the whole rewound object, not just the keys left after
      // __typename.
      val basicPageItem = BasicPageItemImpl_ResponseAdapter.BasicPageItem.fromJson(reader, customScalarAdapters)

      // The !! on __typename throws NullPointerException when the server omitted that key.
      return ReorderPageItemsMutation.ReorderPageItem(
        __typename = __typename!!,
        basicPageItem = basicPageItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderPageItemsMutation.ReorderPageItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written first, so the fragment's fields join __typename in the same object.
      BasicPageItemImpl_ResponseAdapter.BasicPageItem.toJson(writer, customScalarAdapters, value.basicPageItem)
    }
  }
}
