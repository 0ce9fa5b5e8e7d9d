/*
 * Maps the reorder-livestreams mutation response. Data reads a "reorderLivestreams" array whose
 * elements may each be null. ReorderLivestream reads each element: it takes __typename, then reads
 * the same object again through the BasicLivestream fragment adapter. obj(true) buffers each
 * element object, and that buffering is what lets the element adapter rewind and read it a second
 * time. Writing follows the same path, and the fragment fields go into the same object as
 * __typename.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderLivestreamsMutation
import cc.frontrow.creator.data.fragment.BasicLivestreamImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ReorderLivestreamsMutation_ResponseAdapter {
  public object Data : Adapter<ReorderLivestreamsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reorderLivestreams")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderLivestreamsMutation.Data {
      var _reorderLivestreams:
          List<ReorderLivestreamsMutation.ReorderLivestream?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array itself is required: if the key is absent, the variable stays null and the !!
          // in the return throws, while [{...}, null] yields a two-item list whose second item is
          // null.
          0 -> _reorderLivestreams =
              ReorderLivestream.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> return ReorderLivestreamsMutation.Data(
              reorderLivestreams = _reorderLivestreams!!
          )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderLivestreamsMutation.Data,
    ) {
      writer.name("reorderLivestreams")
      ReorderLivestream.obj(true).nullable().list().toJson(writer,
          customScalarAdapters, value.reorderLivestreams)
    }
  }

  public object ReorderLivestream : Adapter<ReorderLivestreamsMutation.ReorderLivestream> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderLivestreamsMutation.ReorderLivestream {
      var __typename: String? = null
      // Only __typename is picked out in this pass; selectName skips every other key, and those
      // keys are read by the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val basicLivestream = BasicLivestreamImpl_ResponseAdapter.BasicLivestream.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw NullPointerException, even when the fragment read
      // succeeded.
      return ReorderLivestreamsMutation.ReorderLivestream(
        __typename = __typename!!,
        basicLivestream = basicLivestream
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderLivestreamsMutation.ReorderLivestream,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields end up beside __typename in
      // one flat object rather than under a nested key.
      BasicLivestreamImpl_ResponseAdapter.BasicLivestream.toJson(writer, customScalarAdapters, value.basicLivestream)
    }
  }
}
