/*
 * Converts between JSON and BasicPageInfo. fromJson reads keys in any order into nullable locals
 * and then builds the value, while toJson writes the four fields back in a fixed order. The index
 * that selectName returns picks the field by its position in RESPONSE_NAMES.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicPageInfoImpl_ResponseAdapter {
  public object BasicPageInfo : Adapter<cc.frontrow.creator.data.fragment.BasicPageInfo> {
    /**
     * Position matters here: the branches in fromJson treat startCursor as 0 and hasPreviousPage
     * as 3. Reordering or inserting names would send values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "startCursor",
        "endCursor",
        "hasNextPage",
        "hasPreviousPage"
    )

    /**
     * Expects the reader to be inside the object already, because it never calls beginObject or
     * endObject. For example, if hasNextPage comes first, selectName returns 2 for it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.BasicPageInfo {
      var startCursor: Any? = null
      var endCursor: Any? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      // Keeps reading until selectName returns a value outside 0..3. A repeated key overwrites the
      // value read earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Cursors that were never read stay null. A missing hasNextPage or hasPreviousPage makes the
      // !! throw a NullPointerException.
      return cc.frontrow.creator.data.fragment.BasicPageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    /**
     * Writes bare name/value pairs without opening or closing an object, so the caller must frame
     * them. Null cursors pass through NullableAnyAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicPageInfo
    ) {
      writer.name("startCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
